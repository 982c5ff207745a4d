/*
 * Keeps cue intervals in two sorted sets. rangeSet orders whole intervals by their enter
 * endpoints. timeIndex holds both endpoints of every stored interval under the same CueRangeOrder,
 * so callers can walk the endpoints that fall in a time window. add, remove and removeIf change
 * both sets together, which keeps them matched.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.Iterator;
import java.util.TreeSet;

public final class CueRangeSet implements Iterable {
    private final TreeSet timeIndex;
    private final TreeSet rangeSet;

    public CueRangeSet(PlayerConfig config) {
        CueRangeWrapperComparator cueRangeWrapperComparator = new CueRangeWrapperComparator(config);
        // Both sets use one CueRangeOrder instance, so intervals and endpoints sort under the same
        // flag setting.
        this.timeIndex = new TreeSet(cueRangeWrapperComparator.order);
        this.rangeSet = new TreeSet(cueRangeWrapperComparator);
    }

    public final Iterator iteratorFrom(long fromMs) {
        return this.timeIndex.tailSet(CueInterval.endpointAt(fromMs)).iterator();
    }

    public final Iterator iteratorBetween(long fromMs, long toMs) {
        // toMs + 1 would overflow to Long.MIN_VALUE here, so an unbounded end falls back to the
        // open tail iterator.
        if (toMs == Long.MAX_VALUE) {
            return iteratorFrom(fromMs);
        }
        CueEndpoint from = CueInterval.endpointAt(fromMs);
        // The upper bound is exclusive, but position is compared first, so every endpoint at toMs
        // sorts below the probe at toMs + 1 and is kept. For example, fromMs 1000 and toMs 2000
        // keep endpoints at 2000 and drop those at 2001.
        return this.timeIndex.subSet(from, CueInterval.endpointAt(toMs + 1L)).iterator();
    }

    public final void add(CueInterval... cueRangeArr) {
        // Only the first array element is read. TreeSet treats comparator ties as duplicates, so
        // an interval whose enter endpoint compares equal to a stored one is not added to rangeSet
        // again.
        this.rangeSet.add(cueRangeArr[0]);
        CueEndpoint cueEndpoint = cueRangeArr[0].enterPoint;
        TreeSet treeSet = this.timeIndex;
        treeSet.add(cueEndpoint);
        treeSet.add(cueRangeArr[0].exitPoint);
    }

    public final void removeIf(Function filter, BitmapCallback bitmapCallback) {
        Iterator it = this.rangeSet.iterator();
        while (it.hasNext()) {
            CueInterval cueInterval = (CueInterval) it.next();
            if (((Boolean) filter.apply(cueInterval)).booleanValue()) {
                // Removing through the iterator lets the loop continue without a
                // ConcurrentModificationException.
                it.remove();
                TreeSet treeSet = this.timeIndex;
                treeSet.remove(cueInterval.enterPoint);
                treeSet.remove(cueInterval.exitPoint);
                // The callback runs only after the interval and both of its endpoints have left
                // the two sets.
                bitmapCallback.onResult(cueInterval);
            }
        }
    }

    public final void remove(CueInterval... cueRangeArr) {
        this.rangeSet.remove(cueRangeArr[0]);
        CueEndpoint cueEndpoint = cueRangeArr[0].enterPoint;
        TreeSet treeSet = this.timeIndex;
        treeSet.remove(cueEndpoint);
        treeSet.remove(cueRangeArr[0].exitPoint);
    }

    public final boolean contains(CueInterval cueInterval) {
        // Membership follows the comparator, so any interval whose enter endpoint compares equal
        // counts as contained.
        return this.rangeSet.contains(cueInterval);
    }

    @Override
    public final Iterator iterator() {
        return this.rangeSet.iterator();
    }
}
