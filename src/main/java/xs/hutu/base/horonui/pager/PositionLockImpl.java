package xs.hutu.base.horonui.pager;

import c.e.a.a_2;
import c.e.b.i;
import c.k;

public final class PositionLockImpl implements PositionLock {
    private boolean locked;

    @Override
    public void runLocked(a_2<k> block) {
        i.b(block, "block");
        // A runIfUnlocked call made from inside block sees locked and skips its block.
        this.locked = true;
        block.a();
        this.locked = false;
    }

    @Override
    public void runIfUnlocked(a_2<k> block) {
        i.b(block, "block");
        if (!this.locked) {
            block.a();
        }
    }
}
