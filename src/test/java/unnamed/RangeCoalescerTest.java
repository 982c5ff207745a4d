/*
 * RangeCoalescer keeps one pending range of inserts or changes. It forwards that range to the
 * listener when flushPending runs or when an event arrives that does not touch the range, is of
 * another kind, or is a removal. seen records each forwarded call as "kind position+count", so
 * each test checks both what was merged and the order of calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** List updates batched into ranges before they reach the list's adapter. */
public class RangeCoalescerTest {
    private final List<String> seen = new ArrayList<>();
    private final RangeCoalescer coalescer = new RangeCoalescer(new PositionedListListener() {
        @Override public void onItemInserted(int position, int count) { seen.add("insert " + position + "+" + count); }
        @Override public void onItemRemoved(int position, int count) { seen.add("remove " + position + "+" + count); }
        @Override public void onItemMoved(int from, int to) { seen.add("move " + from + "+" + to); }
        @Override public void onItemChanged(int position, int count) { seen.add("change " + position + "+" + count); }
    });

    @Test
    public void adjacentInsertsMergeAndADetachedOneStartsANewRange() {
        // 5+3 covers 5..7; an insert of 2 at 8 touches its end, giving 5+5; an insert of 1 at 5
        // touches its start, giving 5+6. Nothing is forwarded yet.
        coalescer.onItemInserted(5, 3);
        coalescer.onItemInserted(8, 2);
        coalescer.onItemInserted(5, 1);
        assertEquals(List.of(), seen);
        // 20 lies outside 5..10, so the pending 5+6 is sent and 20+1 becomes the new pending
        // range.
        coalescer.onItemInserted(20, 1);
        coalescer.flushPending();
        // The second flush finds nothing pending and sends nothing, so 20+1 appears only once.
        coalescer.flushPending();
        assertEquals(List.of("insert 5+6", "insert 20+1"), seen);
    }

    @Test
    public void touchingChangesMergeIntoTheirUnion() {
        // 10+5 covers 10..14. Then 12+6 overlaps it and reaches 17, giving 10+8. Then 8+2 covers
        // 8..9 and touches 10, giving 8+10. Finally 30+1 is detached: 8+10 is sent and 30+1 waits
        // for the flush.
        coalescer.onItemChanged(10, 5);
        coalescer.onItemChanged(12, 6);
        coalescer.onItemChanged(8, 2);
        coalescer.onItemChanged(30, 1);
        coalescer.flushPending();
        assertEquals(List.of("change 8+10", "change 30+1"), seen);
    }

    @Test
    public void aRemovalFlushesThePendingRangeFirstAndIsNeverMerged() {
        coalescer.onItemInserted(0, 2);
        // The first removal sends the pending insert 0+2, then goes out at once; two identical
        // removals stay two calls.
        coalescer.onItemRemoved(1, 1);
        coalescer.onItemRemoved(1, 1);
        // A change after a removal starts a new pending range, which only the flush sends.
        coalescer.onItemChanged(0, 1);
        coalescer.flushPending();
        assertEquals(List.of("insert 0+2", "remove 1+1", "remove 1+1", "change 0+1"), seen);
    }

    @Test
    public void anEventOfAnotherKindEndsTheRange() {
        coalescer.onItemInserted(3, 1);
        // Same position but a different kind, so the insert is sent before the change becomes
        // pending.
        coalescer.onItemChanged(3, 1);
        coalescer.flushPending();
        assertEquals(List.of("insert 3+1", "change 3+1"), seen);
    }
}
