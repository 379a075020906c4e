/*
 * Contract for reading and setting a single auto-update on/off flag.
 */
package sellano.business.common.source.autoupdate;

public interface AutoUpdateSetting {

    void setAutoUpdate(boolean isAutoUpdate);

    boolean isAutoUpdate();
}
