/*
 * Contract for running a block under a flag that makes other conditional blocks skip meanwhile.
 */
package xs.hutu.base.horonui.pager;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface PositionLock {
    /**
     * 在锁定状态下执行 block。
     */
    void runLocked(Function0<Unit> block);

    /**
     * 仅在未锁定时执行 block。
     */
    void runIfUnlocked(Function0<Unit> block);
}
