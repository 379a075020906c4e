/*
 * Drives SelectionController with an UpdateCallback that describes ten chapters, and records every
 * UpdateResult it emits. A position is set by chapter id and character offset, or by chapter id
 * alone. The controller asks the callback which neighbours exist, loads their pages, and emits the
 * pages of the window together with the page offset of the current position. The tests check that
 * arithmetic, how page indexes near the window's edges map to neighbouring chapters, turning a
 * page back into a character offset, and that commands given while loading wait so that only the
 * latest runs.
 */
package xs.hutu.c.c.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

import xs.hutu.c.c.model.Block;
import xs.hutu.c.c.model.Update;
import xs.hutu.c.c.model.UpdateResult;
import xs.hutu.core.group.model.UpdateCallback;
import xs.hutu.core.group.model.UpdateQuery;

public class SelectionControllerTest {
    /** Ten chapters c0..c9; chapter n has n + 2 pages of 100 characters. */
    private final List<UpdateResult> results = new ArrayList<>();
    /**
     * Value windowSize reports; it starts at 0 and one test raises it before moving to a
     * neighbour.
     */
    private int shown;
    private final SelectionController controller = new SelectionController(results::add, new UpdateCallback() {
        @Override
        public List<Update> queryUpdates(UpdateQuery query) {
            // Group ids are c followed by the chapter number, so the number is parsed from the
            // second character on.
            int current = Integer.parseInt(query.getGroupId().substring(1));
            List<Update> updates = new ArrayList<>();
            for (int delta : query.getRange()) {
                // Only neighbours inside c0..c9 are reported, so c0 has no previous chapter and c9
                // no next one.
                if (current + delta >= 0 && current + delta <= 9) {
                    updates.add(new Update("c" + (current + delta), current + delta));
                }
            }
            return updates;
        }

        @Override
        public int windowSize() {
            return shown;
        }

        @Override
        public List<Block> loadBlocks(Update update) {
            List<Block> pages = new ArrayList<>();
            // Chapter n gets n + 2 blocks, each 100 characters long.
            for (int i = 0; i < update.getLinearIndex() + 2; i++) {
                pages.add(() -> 100);
            }
            return pages;
        }
    });

    private UpdateResult last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void aChapterOpensAtTheCharacterOffsetsPageAndItsNeighboursKeepThePage() {
        controller.setGroupIdAndIndex("c3", 250);
        // c2, c3 and c4 have 4, 5 and 6 pages; offset 250 falls on page 2 of c3, which follows
        // c2's 4 pages, giving offset 6.
        assertEquals(4 + 5 + 6, last().getBlocks().size());
        assertEquals(4 + 2, last().getOffset());
        assertEquals("c3", controller.currentGroupId());

        shown = 4 + 5;
        controller.setGroupId("c4");
        assertEquals(5 + 6 + 7, last().getBlocks().size());
        // The window moves to c3, c4 and c5, with 5, 6 and 7 pages, and the offset 5 is the first
        // page of c4 after c3's 5 pages.
        assertEquals(5, last().getOffset());
    }

    @Test
    public void pageIndexesCrossingTheChapterEdgesNameTheNeighbours() {
        controller.setGroupIdAndIndex("c3", 0);
        // With 4, 5 and 6 pages loaded, index 9 is the first page of c4 and names c4; index 8 is
        // still inside c3 and gives false.
        assertEquals(new Pair<>(true, Optional.of("c4")), controller.queryGroup(4 + 5));
        assertFalse(controller.queryGroup(4 + 4).getFirst());
        // Index 3 is the last page of c2 and names c2; index 4 is the first page of c3 and gives
        // false.
        assertEquals(new Pair<>(true, Optional.of("c2")), controller.queryGroupAt(3));
        assertFalse(controller.queryGroupAt(4).getFirst());

        controller.setGroupIdAndIndex("c0", 0);
        // c0 has no previous chapter, so the window is only c0 and c1: 2 + 3 pages.
        assertEquals(2 + 3, last().getBlocks().size());
        // Index -1 lies before the first chapter: the result is true with no group id.
        assertEquals(new Pair<>(true, Optional.<String>absent()), controller.queryGroupAt(-1));
    }

    @Test
    public void aPageTurnsBackIntoAnOffsetThatOpensTheSamePage() {
        controller.setGroupIdAndIndex("c3", 250);
        int page = last().getOffset();
        int offset = controller.resolveIndex(page);
        // Page 6 resolves to character 300, and setting that offset opens page 6 again.
        assertEquals(300, offset);
        controller.setGroupIdAndIndex("c3", offset);
        assertEquals(page, last().getOffset());
        // Page 4, the first page of c3, resolves to offset 0.
        assertEquals(0, controller.resolveIndex(4));
    }

    @Test
    public void commandsWaitWhileLoadingANewPositionDropsThoseWaitingAndAClearLaysOutAgain() {
        // While loading, setGroupIdAndIndex emits nothing; ending the load runs it and emits once.
        controller.setLoading(true);
        controller.setGroupIdAndIndex("c3", 0);
        assertTrue(results.isEmpty());
        controller.setLoading(false);
        assertEquals(1, results.size());

        controller.setLoading(true);
        controller.setGroupId("c7");
        // Two commands wait, and only the later one runs when loading ends, so one window is
        // emitted: c4, c5 and c6 with 6 + 7 + 8 pages.
        controller.setGroupIdAndIndex("c5", 0);
        controller.setLoading(false);
        assertEquals(2, results.size());
        assertEquals(6 + 7 + 8, last().getBlocks().size());
        // clear lays out the same window again and emits a third result.
        controller.clear();
        assertEquals(3, results.size());
        assertEquals(6 + 7 + 8, last().getBlocks().size());
    }
}
