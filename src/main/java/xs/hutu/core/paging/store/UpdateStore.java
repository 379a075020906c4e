/*
 * Declares the layout bookkeeping. applyUpdates takes the current group, a context, a display
 * offset, the groups and a block parser, and yields an UpdateResult; the other methods map a
 * linear index to a group or test it against the current one.
 */
package xs.hutu.core.paging.store;

import com.google.common.base.Optional;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import xs.hutu.c.c.blocks.UpdateInfo;
import xs.hutu.c.c.model.Block;
import xs.hutu.c.c.model.Update;
import xs.hutu.c.c.model.UpdateResult;

/** The groups laid out so far, and where each of their blocks stands. */
public interface UpdateStore {
    Optional<String> groupAt(int linearIndex);

    /**
     * parser is a Kotlin function from one Update to its block list, so a Kotlin lambda can be
     * passed directly.
     */
    UpdateResult applyUpdates(String currentGroupId, UpdateInfo userContext, int displayOffset,
                              List<? extends Update> updateList,
                              Function1<? super Update, ? extends List<? extends Block>> parser);

    void reset();

    boolean isPreviousGroupAt(String currentGroupId, int linearIndex);

    boolean hasChangedIds(Set<String> newIdSet);

    boolean isNextGroupAt(String currentGroupId, int linearIndex);

    int resolveGroupIndex(String currentGroupId, int index);
}
