/*
 * Checks GroupStack, which hands out ElementList groups of ValueBuffer sources. In these tests,
 * advancing with the current group keeps that group and drops its exhausted sources, topping it up
 * from a SUPPLEMENT group on the stack. An empty current group gives way to the next group, and
 * once nothing remains the stack reports drained and advance gives absent.
 */
package xs.hutu.core.stream.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import xs.hutu.c.buffer.pool.ValueBuffer;
import xs.hutu.c.buffer.pool.ValueResult;
import xs.hutu.c.queue.ElementList;
import xs.hutu.c.queue.SupplyMode;

public class GroupStackTest {
    /** Gives its name a number of times, then is exhausted. */
    private static ValueBuffer<String> source(String name, int times) {
        // left counts down on every fetch, and the result's flag stays true while more values
        // remain, so a source of n values marks its last one false.
        return new ValueBuffer<String>() {
            private int left = times;

            @Override
            public ValueResult<String> fetchNext() {
                left--;
                return new ValueResult<>(name, left > 0);
            }
        };
    }

    /**
     * Sources keep the given order, which the list comparison below depends on.
     */
    private static ElementList<String> group(SupplyMode mode, ValueBuffer<String>... sources) {
        ElementList<String> group = new ElementList<>(mode);
        group.addAll(Arrays.asList(sources));
        return group;
    }

    @Test
    public void exhaustedSourcesAreReplacedFromASupplementGroupAndEmptyGroupsAreDropped() {
        ValueBuffer<String> once = source("once", 1);
        ValueBuffer<String> twice = source("twice", 2);
        ValueBuffer<String> spare = source("spare", 1);
        ElementList<String> current = group(SupplyMode.EXHAUSTING, once, twice);
        GroupStack<String> stack = new GroupStack<>(new ArrayList<>(Arrays.asList(
                group(SupplyMode.SUPPLEMENT, spare), group(SupplyMode.EXHAUSTING, source("last", 1)))));

        // Takes the only value from once, leaving it exhausted, and one of the two values from
        // twice, leaving it live.
        assertEquals("once", once.next().get());
        assertEquals("twice", twice.next().get());
        assertTrue(once.isExhausted());
        // The same group object comes back with once removed and spare appended, taken from the
        // SUPPLEMENT group, which is then dropped.
        Optional<ElementList<String>> next = stack.advance(Optional.of(current));
        assertSame(current, next.get());
        assertEquals(Arrays.asList(twice, spare), current);

        assertFalse(stack.isDrained());
        // An empty current group gives way to the next group on the stack; once that group is
        // handed out, nothing remains.
        Optional<ElementList<String>> last = stack.advance(Optional.of(new ElementList<>(SupplyMode.EXHAUSTING)));
        assertEquals("last", last.get().get(0).next().get());
        assertTrue(stack.isDrained());
        // With the stack drained and no current group, advance gives absent.
        assertFalse(stack.advance(Optional.<ElementList<String>>absent()).isPresent());
    }
}
