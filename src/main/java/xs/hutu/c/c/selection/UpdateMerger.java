package xs.hutu.c.c.selection;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import xs.hutu.c.c.blocks.BlockGroup;
import xs.hutu.c.c.model.Block;
import xs.hutu.c.c.model.Update;

public final class UpdateMerger {
    private UpdateMerger() {
    }

    /**
     * The groups of the updates: a known group at the same place is kept as it is, any other is
     * parsed anew. Known groups without an update are dropped.
     */
    public static Set<BlockGroup> merge(Map<String, BlockGroup> known, Map<String, Update> updates,
                                        Function1<? super Update, ? extends List<? extends Block>> parser) {
        Set<BlockGroup> merged = new LinkedHashSet<>();
        for (Update update : updates.values()) {
            BlockGroup group = known.get(update.getId());
            if (group == null || group.getLinearIndex() != update.getLinearIndex()) {
                group = new BlockGroup(update.getId(), update.getLinearIndex(), parser.invoke(update));
            }
            merged.add(group);
        }
        return merged;
    }
}
