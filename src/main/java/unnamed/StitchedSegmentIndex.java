/*
 * Keeps video segments in a TreeMap keyed by start time, kept non-overlapping, and joins touching
 * segments that share video, region and size. An in-order append extends or follows the last
 * placed segment. An earlier start first trims or removes the overlapped entries, then inserts and
 * merges. All map changes happen under this object's lock, and each change clears the cached range
 * when the changed span overlaps it.
 */
package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class StitchedSegmentIndex {
    public final TreeMap segments = new TreeMap();
    /**
     * The highest-start segment after each add, so an incoming start at or past its end can skip
     * the overlap handling.
     */
    private StitchedSegment lastSegment;
    /**
     * Volatile so readers outside the lock see it cleared.
     */
    public volatile TimedValue cachedRange;

    private final void invalidateCachedRange(long startMs, long endMs) {
        TimedValue cached = this.cachedRange;
        if (cached != null) {
            long colliding = cached.start;
            // Half-open overlap test: a cached 100 to 200 overlaps a change over 150 to 300, but
            // not one over 200 to 300.
            if (colliding < endMs && startMs < cached.end) {
                this.cachedRange = null;
            }
        }
    }

    final synchronized void clear() {
        this.segments.clear();
        this.lastSegment = null;
        this.cachedRange = null;
    }

    final void addSegment(StitchedSegment incomingSegment) {
        synchronized (this) {
            StitchedSegment last = this.lastSegment;
            if (last != null) {
                long startMs = incomingSegment.startMs;
                if (startMs < last.endMs) {
                    // Out-of-order segment: trim overlapping entries, then merge with matching neighbours.
                    TreeMap treeMap = this.segments;
                    Map.Entry entry = treeMap.floorEntry(startMs);
                    StitchedSegment segment;
                    if (entry == null) {
                        segment = null;
                    } else {
                        segment = (StitchedSegment) entry.getValue();
                    }
                    // Already covered by a matching segment, e.g. an existing 0 to 100 and an
                    // incoming 20 to 80 of the same region, so the map stays as it is.
                    if (segment != null && segment.endMs >= incomingSegment.endMs && segment.isSameRegion(incomingSegment)) {
                        return;
                    }

                    long endMs = incomingSegment.endMs;
                    trimOverlaps: {
                        if (segment != null) {
                            long segmentStart = segment.startMs;
                            if (segmentStart < startMs) {
                                long segmentEnd = segment.endMs;
                                if (segmentEnd > startMs) {
                                    // The floor segment straddles the new start and is cut back to
                                    // end there. If it also runs past the new end, its tail is
                                    // re-added and the sweep below is skipped, since no other
                                    // entry can start inside it: 0 to 100 with an incoming 20 to
                                    // 80 leaves 0 to 20 and 80 to 100.
                                    treeMap.put(segmentStart, segment.withBounds(segmentStart, startMs));
                                    if (segmentEnd > endMs) {
                                        treeMap.put(endMs, segment.withBounds(endMs, segmentEnd));
                                        break trimOverlaps;
                                    }
                                }
                            }
                        }

                        // Removes every entry starting inside the new span and re-adds whatever
                        // the last one held beyond the new end; e.g. entries 10 to 30 and 30 to 60
                        // with an incoming 10 to 50 leave only 50 to 60.
                        NavigableMap navigableMap = treeMap.subMap(startMs, true, endMs, false);
                        Map.Entry lastEntry = navigableMap.lastEntry();
                        if (lastEntry != null) {
                            StitchedSegment overlapping = (StitchedSegment) lastEntry.getValue();
                            navigableMap.clear();
                            long overlappingEnd = overlapping.endMs;
                            if (overlappingEnd > endMs) {
                                treeMap.put(endMs, overlapping.withBounds(endMs, overlappingEnd));
                            }
                        }
                    }

                    Map.Entry previous = treeMap.lowerEntry(startMs);
                    StitchedSegment merged;
                    // The lowerEntry result is a snapshot, so its value stays readable after the
                    // remove; a previous 0 to 10 joins an incoming 10 to 50 as 0 to 50.
                    if (previous != null && ((StitchedSegment) previous.getValue()).endMs == startMs
                            && ((StitchedSegment) previous.getValue()).isSameRegion(incomingSegment)) {
                        treeMap.remove(previous.getKey());
                        merged = incomingSegment.withBounds(((StitchedSegment) previous.getValue()).startMs, endMs);
                    } else {
                        merged = incomingSegment;
                    }

                    StitchedSegment following = (StitchedSegment) treeMap.get(endMs);
                    if (following != null && following.isSameRegion(incomingSegment)) {
                        treeMap.remove(endMs);
                        merged = merged.withBounds(merged.startMs, following.endMs);
                    }

                    long mergedStart = merged.startMs;
                    treeMap.put(mergedStart, merged);
                    // Taken from the map rather than from the merged segment, because entries
                    // starting later may remain.
                    this.lastSegment = (StitchedSegment) treeMap.lastEntry().getValue();
                    this.invalidateCachedRange(mergedStart, merged.endMs);
                    return;
                }

                if (last.endMs == incomingSegment.startMs && last.isSameRegion(incomingSegment)) {
                    // Extends the last segment; the put below uses the same start key and replaces
                    // the old entry, so 0 to 100 plus 100 to 150 becomes 0 to 150 under key 0.
                    incomingSegment = last.withBounds(last.startMs, incomingSegment.endMs);
                }
            }

            TreeMap treeMap = this.segments;
            long startMs = incomingSegment.startMs;
            treeMap.put(startMs, incomingSegment);
            this.lastSegment = incomingSegment;
            this.invalidateCachedRange(startMs, incomingSegment.endMs);
        }
    }
}
