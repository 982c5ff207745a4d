/*
 * Checks TimelineChangeDispatcher, built for segment 1, which forwards queue changes to its
 * ListChangeListeners when they touch that segment. Each event gives a segment number before its
 * indexes. An insert within segment 1 reaches listeners as a range change, and moves turn into
 * moves, removals or one-item changes depending on which side is segment 1. The listener writes
 * each call as text, so order and values can be compared at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** Changes to the playback queue, passed on to the listeners of one segment of it. */
public class TimelineChangeDispatcherTest {
    private final List<String> calls = new ArrayList<>();
    private final TimelineChangeDispatcher dispatcher = new TimelineChangeDispatcher(1);

    @Before
    public void listen() {
        dispatcher.listeners.add(new ListChangeListener() {
            @Override public void onRangeChanged(int startIndex, int itemCount) {
                calls.add("changed " + startIndex + "+" + itemCount);
            }

            @Override public void onItemMoved(int fromIndex, int toIndex) {
                calls.add("moved " + fromIndex + ">" + toIndex);
            }

            @Override public void onRangeInserted(int startIndex, int count) {
                calls.add("inserted " + startIndex + "+" + count);
            }

            @Override public void onRangeRemoved(int startIndex, int count) {
                calls.add("removed " + startIndex + "+" + count);
            }
        });
    }

    @Test
    public void onlyThisSegmentsChangesArePassedOn() {
        // Inserting 3 items at 2 in segment 1 arrives as "changed 2+3", and removing 2 at 4 as
        // "removed 4+2"; the same events for segments 0 and 2 are dropped.
        dispatcher.onItemsInserted(1, 2, 3);
        dispatcher.onItemsInserted(0, 2, 3);
        dispatcher.onItemsRemoved(1, 4, 2);
        dispatcher.onItemsRemoved(2, 4, 2);

        assertEquals(Arrays.asList("changed 2+3", "removed 4+2"), calls);
    }

    @Test
    public void movesAcrossSegmentsBecomeOneItemChanges() {
        // Arguments read as source segment and index, then target segment and index: 1 to 1 stays
        // a move, leaving segment 1 is a one-item removal, entering it is a one-item change, and 0
        // to 2 is ignored.
        dispatcher.onItemsMoved(1, 0, 1, 5);
        dispatcher.onItemsMoved(1, 3, 0, 7);
        dispatcher.onItemsMoved(2, 6, 1, 4);
        dispatcher.onItemsMoved(0, 1, 2, 2);

        assertEquals(Arrays.asList("moved 0>5", "removed 3+1", "changed 4+1"), calls);
    }
}
