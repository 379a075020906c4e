/*
 * Boolean-flag lock: runLocked sets the flag only while its block runs, and runIfUnlocked reads
 * the flag at call time.
 */
package xs.hutu.base.horonui.pager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PositionLockImpl implements PositionLock {
    private boolean locked;

    @Override
    public void runLocked(Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.locked = true;
        block.invoke();
        this.locked = false;
    }

    @Override
    public void runIfUnlocked(Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        if (!this.locked) {
            // Skipped blocks are dropped, not queued for later.
            block.invoke();
        }
    }
}
