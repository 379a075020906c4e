package xs.hutu.base.horonui.pager;

import c.e.a.a_2;
import c.k;

/**
 * runIfUnlocked skips its block while a runLocked block is executing.
 */
public interface PositionLock {
    /**
     * 在锁定状态下执行 block。
     */
    void runLocked(a_2<k> block);

    /**
     * 仅在未锁定时执行 block。
     */
    void runIfUnlocked(a_2<k> block);
}
