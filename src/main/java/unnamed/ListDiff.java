/*
 * Holds the result of a list diff and replays it as edit calls. The input is a list of matching
 * Diagonal segments plus two status arrays, one indexed by old position and one by new position.
 * The constructor pads the segments with empty sentinels at the start and the end. It then writes
 * a status word for every position on a diagonal and, when detectMoves is set, pairs leftover old
 * and new items that comparator.areItemsTheSame accepts as moves. applyEdits walks the segments
 * from the end toward the start and reports edits through a RangeCoalescer. It uses a queue of
 * postponed entries to join both ends of each move.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// 差分计算结果

public final class ListDiff {
    /**
     * Diagonal segments in ascending order; the constructor modifies this passed-in list by adding
     * the sentinels.
     */
    private final List segments;
    /**
     * Each entry is the partner position shifted left by 4 with a status in the low 4 bits: 1 for
     * a diagonal item with equal contents, 2 for a diagonal item with changed contents, 8 for a
     * move with equal contents, 4 for a move with changed contents, and 0 for an unmatched item.
     * For example, old item 3 matched on a diagonal to new item 5 with changed contents stores 5
     * << 4 | 2 = 82.
     */
    public final int[] oldIndexMap;
    public final int[] newIndexMap;
    private final DiffCallback comparator;
    public final int oldLength;
    public final int newLength;
    private final boolean detectMoves;

    public ListDiff(DiffCallback comparator, List segments, int[] oldIndexMap, int[] newIndexMap, boolean detectMoves) {
        this.segments = segments;
        this.oldIndexMap = oldIndexMap;
        this.newIndexMap = newIndexMap;
        // Zeroing is required because 0 means unmatched. The arrays must hold at least oldLength
        // and newLength entries.
        Arrays.fill(oldIndexMap, 0);
        Arrays.fill(newIndexMap, 0);
        this.comparator = comparator;
        this.oldLength = comparator.getOldListSize();
        this.newLength = comparator.getNewListSize();
        this.detectMoves = detectMoves;

        // Make sure the segment list starts with an empty segment at (0, 0).
        Diagonal lastSegment = segments.isEmpty() ? null : (Diagonal) segments.get(0);
        // Adds a size-0 segment at (0, 0) unless one is already first, so the gap before the first
        // real diagonal is still scanned.
        if (lastSegment == null || lastSegment.x != 0 || lastSegment.y != 0) {
            segments.add(0, new Diagonal(0, 0, 0));
        }

        // The size-0 end sentinel makes the last gap run to the ends of both lists.
        segments.add(new Diagonal(oldLength, newLength, 0));

        // 每项：高位为对应位置，低 4 位为状态标记
        for (Diagonal segment : (List<Diagonal>) segments) {
            for (int i = 0; i < segment.size; i++) {
                int oldIndex = segment.x + i;
                int newIndex = segment.y + i;
                int change = true == comparator.areContentsTheSame(oldIndex, newIndex) ? 1 : 2;
                oldIndexMap[oldIndex] = newIndex << 4 | change;
                newIndexMap[newIndex] = oldIndex << 4 | change;
            }
        }

        // 获取移动了的元素
        if (detectMoves) {
            // i visits only the old positions in the gaps between diagonals and jumps past each
            // diagonal through endX.
            int i = 0;
            for (Diagonal segment : (List<Diagonal>) this.segments) {
                while (i < segment.x) {
                    // For an unmatched old item, j scans the gaps of the new list from the start
                    // and claims the first unmatched new item with the same identity. Each claim
                    // sets a non-zero entry, so no new position is paired twice.
                    if (oldIndexMap[i] == 0) {
                        int size = this.segments.size();
                        searchForTargetSegment:
                        for (int j = 0, k = 0; k < size; k++) {
                            Diagonal seg = (Diagonal) this.segments.get(k);
                            while (j < seg.y) {
                                if (newIndexMap[j] == 0 && comparator.areItemsTheSame(i, j)) {
                                    int change = true == comparator.areContentsTheSame(i, j) ? 8 : 4;
                                    oldIndexMap[i] = j << 4 | change;
                                    newIndexMap[j] = i << 4 | change;
                                    break searchForTargetSegment;
                                }
                                j++;
                            }
                            // Skips j over the diagonal, whose items are already paired.
                            j = seg.endY();
                        }
                    }
                    i++;
                }
                i = segment.endX();
            }
        }
    }

    /**
     * Removes the first postponed entry whose ownerPosition and isRemoval both match. It then
     * shifts every later entry's currentPosition by -1 for a removal or +1 for an insertion. When
     * nothing matches, the iterator is already exhausted, so no entry shifts and null is returned.
     */
    private static PostponedMove takeMatch(Collection matches, int position, boolean isRemoval) {
        Iterator iterator = matches.iterator();
        PostponedMove match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = (PostponedMove) iterator.next();
            if (match.ownerPosition == position && match.isRemoval == isRemoval) {
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PostponedMove next = (PostponedMove) iterator.next();
            if (isRemoval) {
                next.currentPosition--;
            } else {
                next.currentPosition++;
            }
        }
        return match;
    }

    public final void applyEdits(PositionedListListener listener) {
        // An existing RangeCoalescer is reused rather than wrapped a second time; flushPending at
        // the end sends whatever it is still holding.
        RangeCoalescer batchingListener = listener instanceof RangeCoalescer ? (RangeCoalescer) listener : new RangeCoalescer(listener);
        int currentListSize = oldLength;
        Collection postponedMoves = new ArrayDeque();
        int newPosition = newLength;
        List segments = this.segments;
        int oldPosition = currentListSize;
        // Working from the end means each edit only changes positions above it, so lower positions
        // that are still to be reported stay valid.
        for (int j = segments.size() - 1; j >= 0; j--) {
            Diagonal currentSegment = (Diagonal) segments.get(j);
            int oldLowerBound = currentSegment.endX();
            int newLowerBound = currentSegment.endY();
            while (oldPosition > oldLowerBound) {
                oldPosition--;
                int status = oldIndexMap[oldPosition];
                // A mask of 12 selects move entries (4 or 8). The partner position is in the high
                // bits.
                if ((status & 12) != 0) {
                    int m = status >> 4;
                    PostponedMove matchingMove = takeMatch(postponedMoves, m, false);
                    if (matchingMove != null) {
                        // Postponed entries store a distance from the end of the list, so this
                        // turns it back into an index: with size 10 and currentPosition 2 the
                        // index is 10 - 2 - 1 = 7.
                        int position = (currentListSize - matchingMove.currentPosition) - 1;
                        batchingListener.onItemRemoved(oldPosition, position);
                        // Status 4 marks a move whose contents also changed, so a change is
                        // reported at the destination as well.
                        if ((status & 4) != 0) {
                            comparator.onChanged(oldPosition, m);
                            batchingListener.onItemChanged(position, 1);
                        }
                    } else {
                        // No partner has been seen yet, so this end is queued with its distance
                        // from the end; that distance stays correct while edits happen at lower
                        // positions.
                        postponedMoves.add(new PostponedMove(oldPosition, currentListSize - oldPosition - 1, true));
                    }
                } else {
                    // An old item with no match: it is reported through onItemMoved(oldPosition,
                    // 1), and the running size drops by one.
                    batchingListener.onItemMoved(oldPosition, 1);
                    currentListSize--;
                }
            }
            while (newPosition > newLowerBound) {
                newPosition--;
                int l = newIndexMap[newPosition];
                if ((l & 12) != 0) {
                    int n = l >> 4;
                    PostponedMove matchingRemove = takeMatch(postponedMoves, n, true);
                    if (matchingRemove == null) {
                        // A new-side move end with no old-side partner yet is queued by its
                        // distance from the end, measured from the current old cursor.
                        postponedMoves.add(new PostponedMove(newPosition, currentListSize - oldPosition, false));
                    } else {
                        batchingListener.onItemRemoved((currentListSize - matchingRemove.currentPosition) - 1, oldPosition);
                        if ((l & 4) != 0) {
                            comparator.onChanged(n, newPosition);
                            batchingListener.onItemChanged(oldPosition, 1);
                        }
                    }
                } else {
                    // A new item with no match is inserted at the old cursor, and the running size
                    // grows by one.
                    batchingListener.onItemInserted(oldPosition, 1);
                    currentListSize++;
                }
            }
            // After both gaps, the cursors move to the start of this diagonal, and only its
            // status-2 items are reported as changed in place.
            oldPosition = currentSegment.x;
            newPosition = currentSegment.y;
            int endingSwipe = oldPosition;
            int newEndingSwipe = newPosition;
            for (int k = 0; k < currentSegment.size; k++) {
                // Masking with 15 makes only diagonal items with changed contents match; move
                // entries (4 and 8) were already handled in the gaps.
                if ((oldIndexMap[endingSwipe] & 15) == 2) {
                    comparator.onChanged(endingSwipe, newEndingSwipe);
                    batchingListener.onItemChanged(endingSwipe, 1);
                }
                endingSwipe++;
                newEndingSwipe++;
            }
        }
        batchingListener.flushPending();
    }
}
