/*
 * Works with UpdateQuery: queryUpdates takes one and returns groups, and loadBlocks then turns
 * each returned group into its blocks.
 */
package xs.hutu.core.group.model;

import java.util.List;
import xs.hutu.c.c.model.Block;
import xs.hutu.c.c.model.Update;

/** What the selection asks of its owner: the groups around one, the shown index, a group's blocks. */
public interface UpdateCallback {
    List<Update> queryUpdates(UpdateQuery query);

    int windowSize();

    List<Block> loadBlocks(Update update);
}
