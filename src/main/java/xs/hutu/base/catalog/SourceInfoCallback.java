/*
 * Declares a callback that receives one SourceInfo on each invocation.
 */
package xs.hutu.base.catalog;

import xs.hutu.base.dtos.SourceInfo;

public interface SourceInfoCallback {
    void onSourceInfo(SourceInfo info);
}
