/*
 * A single callback that receives each new UpdateResult, the same type UpdateStore.applyUpdates
 * returns.
 */
package xs.hutu.core.group.model;

import xs.hutu.c.c.model.UpdateResult;

/** Told each time the blocks shown change. */
public interface UpdateListener {
    void onUpdate(UpdateResult result);
}
