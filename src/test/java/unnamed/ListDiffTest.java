/*
 * Runs ListDiff.applyEdits with hand-written Diagonal segments and records each callback as a line
 * of text. Each line is labelled by what the callback's arguments carry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The edits a list diff sends. Here onItemRemoved carries a move (from, to) and onItemMoved a
 * removal (start, count), as RangeCoalescer and the list updaters read them.
 */
public class ListDiffTest {
    private final List<String> seen = new ArrayList<>();
    /**
     * Each entry keeps the arguments in the order they arrive.
     */
    private final PositionedListListener recorder = new PositionedListListener() {
        @Override public void onItemInserted(int position, int count) { seen.add("insert " + position + "+" + count); }
        @Override public void onItemRemoved(int from, int to) { seen.add("move " + from + "->" + to); }
        @Override public void onItemMoved(int position, int count) { seen.add("remove " + position + "+" + count); }
        @Override public void onItemChanged(int position, int count) { seen.add("change " + position + "+" + count); }
    };

    private void diff(List<String> oldItems, List<String> newItems, Diagonal... segments) {
        // The segments go in as a fresh ArrayList, and each int array has one slot per position of
        // its list.
        new ListDiff(new ListDiffCallback(oldItems, newItems), new ArrayList<>(Arrays.asList(segments)),
                new int[oldItems.size()], new int[newItems.size()], true).applyEdits(recorder);
    }

    @Test
    public void aShorterNewListRemovesTheTrailingItems() {
        diff(Arrays.asList("a", "b", "c"), Arrays.asList("a"), new Diagonal(0, 0, 1));
        // Old items 1 and 2 lie past the only matched run, which pairs old 0 with new 0, so they
        // are removed as a single edit from position 1 with a count of 2.
        assertEquals(List.of("remove 1+2"), seen);
    }

    @Test
    public void aPairedItemWithOtherContentsGetsAChange() {
        diff(Arrays.asList("x"), Arrays.asList(new String("x")), new Diagonal(0, 0, 1));
        // The run pairs old 0 with new 0; the items are equal but are different instances, so
        // position 0 gets a change of length 1.
        assertEquals(List.of("change 0+1"), seen);
    }

    @Test
    public void anEqualItemAtAnotherPlaceIsMovedAndChanged() {
        diff(Arrays.asList("a", "b"), Arrays.asList("b", new String("a")), new Diagonal(1, 0, 1));
        // The run pairs old "b" with new "b". Old "a" equals new "a" but lies outside the run, so
        // it moves from 0 to 1. Because it is another instance, it then gets a change at its new
        // position.
        assertEquals(List.of("move 0->1", "change 1+1"), seen);
    }
}
