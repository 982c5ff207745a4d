/*
 * Runs one deferred action that carries a single long value to a target object, with the action
 * chosen by caseId. Most cases only forward the value: prefetch duration, clip end time, seek,
 * timeout cancellation, cue end, range entry, elapsed-time stats or a network disconnect notice.
 * Case 7 builds the next 5000 ms bucket of a segment map, cutting ranges from a sorted timestamp
 * list and registering them as cues. Case 8 looks up entries at the time and posts them to the
 * state's executor.
 */
package unnamed;

import internal.J.N;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DispatchTask6 implements Runnable {
    private final int caseId;
    /**
     * Its meaning depends on caseId: a duration, an end time, a seek position, a value compared by
     * cancelIfCurrent, or a reference time.
     */
    public final long timestamp;
    public final Object target;

    /**
     * All three constructors store the same two fields and differ only in parameter types and
     * order.
     */
    public DispatchTask6(long timestamp, ArrayList list, int caseId) {
        this.caseId = caseId;
        this.timestamp = timestamp;
        this.target = list;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                long timestamp = this.timestamp;
                ((SabrPlaybackController2) this.target).setPrefetchDuration(timestamp);
                break;
            }
            case 1: {
                long timestamp = this.timestamp;
                ((SabrPlaybackController2) this.target).setPrefetchDuration(timestamp);
                break;
            }
            case 2: {
                long timestamp = this.timestamp;
                ((PlaybackSession4) this.target).applyEndTime(timestamp);
                break;
            }
            case 3: {
                long timestamp = this.timestamp;
                ((SabrPlaybackController2) this.target).setPrefetchDuration(timestamp);
                break;
            }
            case 4: {
                long timestamp = this.timestamp;
                ((SabrPlaybackController2) this.target).setPrefetchDuration(timestamp);
                break;
            }
            case 5:
                ((PrimaryVideoSession) this.target).controller.seekTo(this.timestamp);
                break;
            case 6: {
                long timestamp = this.timestamp;
                ((Timeout) this.target).cancelIfCurrent(timestamp);
                break;
            }
            case 7: {
                long timestamp = this.timestamp;
                RangeSegmentState state = (RangeSegmentState) this.target;
                TreeMap segments = state.segments;
                Long key = timestamp;
                Map.Entry floor = segments.floorEntry(key);
                long newSequence;
                // A bucket keyed at or below timestamp whose span still covers it means the time
                // is already bucketed, so the new sequence continues after the run of consecutive
                // buckets that follow it. Example: a bucket at 10000 with sequence 2 and duration
                // 5000, followed by sequences 3 and 4, gives timestamp 12300 the sequence 5.
                // Otherwise the sequence comes straight from the time, 12300 / 5000 = 2.
                if (floor != null && timestamp - (Long) floor.getKey() < ((SegmentBucket) floor.getValue()).targetDuration) {
                    // Skip forward over buckets whose sequence numbers follow on directly.
                    Map.Entry nextEntry = segments.higherEntry((Long) floor.getKey());
                    while (nextEntry != null && ((SegmentBucket) nextEntry.getValue()).startSequence == ((SegmentBucket) floor.getValue()).startSequence + 1L) {
                        floor = nextEntry;
                        nextEntry = segments.higherEntry((Long) nextEntry.getKey());
                    }
                    newSequence = ((SegmentBucket) floor.getValue()).startSequence + 1L;
                } else {
                    newSequence = timestamp / 5000L;
                }
                EvictingRangeTracker tracker = state.tracker;
                if (tracker.needsNewSegment(segments, timestamp, newSequence)) {
                    // Each bucket spans 5000 ms from sequence times 5000, so sequence 2 covers
                    // 10000 to 14999.
                    long segmentStartIndex = 5000L * newSequence;
                    SegmentList segmentList = state.segmentList;
                    BitmapCallback callback = state.callback;
                    ArrayList ranges = new ArrayList<>();
                    List timestamps = segmentList.timestamps;
                    if (!timestamps.isEmpty()) {
                        // A negative result is minus the insertion point minus one; adding one and
                        // taking the absolute value yields the insertion point, the first
                        // timestamp not before the bucket start.
                        int index = Collections.binarySearch(timestamps, Long.valueOf(segmentStartIndex));
                        if (index < 0) {
                            index += 1;
                            index = Math.abs(index);
                        }
                        long segmentEndTime = 4999L + segmentStartIndex;
                        // Each timestamp inside the bucket pairs with the next one to form a
                        // range. Example: timestamps 9000, 11000 and 13000 with a bucket of 10000
                        // to 14999 start at index 1 and give 11000 to 13000. The loop stops at the
                        // last index, and 13000 then gets an open-ended range to Long.MAX_VALUE
                        // with an empty entry list.
                        while (index < timestamps.size() - 1 && (Long) timestamps.get(index) <= segmentEndTime) {
                            int nextIndex = index + 1;
                            long startTimeMs = ((Long) timestamps.get(index)).longValue();
                            long endTimeMs = ((Long) timestamps.get(nextIndex)).longValue();
                            ranges.add(new SegmentRange(startTimeMs, endTimeMs, segmentList.segmentsAt(startTimeMs), callback));
                            index = nextIndex;
                        }
                        Long lastTimestamp = (Long) ListElements.last(timestamps);
                        if (index == timestamps.size() - 1 && lastTimestamp != null && lastTimestamp <= segmentEndTime) {
                            ranges.add(new SegmentRange(lastTimestamp.longValue(), Long.MAX_VALUE, new ArrayList<>(), callback));
                        }
                    }
                    // The new bucket is stored under its start time and its ranges become cues
                    // before evictFarthestEntry is given the map, cue manager and time; the
                    // caption pair's secondary track is then added to its primary with false.
                    segments.put(segmentStartIndex, new SegmentBucket(newSequence, 5000, ranges));
                    CueRangeManager cueManager = state.cueManager;
                    cueManager.addCues(ranges);
                    tracker.evictFarthestEntry(segments, cueManager, timestamp);
                    CuePair pair = (CuePair) state.pairHolder;
                    CaptionTrack secondary = pair.secondary;
                    pair.primary.addTrack(secondary, false);
                }
                break;
            }
            case 8: {
                long timestamp = this.timestamp;
                Object target = this.target;
                RangeSegmentState state = (RangeSegmentState) target;
                List entries = state.segmentList.segmentsAt(timestamp);
                // The lookup runs on the calling thread; only its result, wrapped with case tag
                // 18, is posted to the state's executor.
                Runnable listener = RunnableWrapper.wrap(new SegmentPair(target, entries, 18));
                state.executor.execute(listener);
                return;
            }
            case 9: {
                long timestamp = this.timestamp;
                ((CueRange) this.target).extendEnd(timestamp);
                return;
            }
            case 10: {
                long timestamp = this.timestamp;
                ((RangeDispatcher) this.target).dispatchEnter(false, false, false, timestamp);
                return;
            }
            case 11: {
                MetricsScheduler scheduler = (MetricsScheduler) this.target;
                // Sends the time elapsed since timestamp by the scheduler's clock; a clock at
                // 15000 and a timestamp of 12000 send 3000.
                scheduler.sendStats(scheduler.clock.getMillis() - this.timestamp);
                return;
            }
            case 12: {
                Object target = this.target;
                N.Ml5G_GLY(this.timestamp, target);
                return;
            }
            default:
                ((NetworkMonitorHolder) this.target).monitor.mObserver.onNetworkSoonToDisconnect(this.timestamp);
                return;
        }
    }

    public DispatchTask6(NetworkMonitorHolder networkMonitorHolder, long timestamp, int caseId) {
        this.caseId = caseId;
        this.timestamp = timestamp;
        this.target = networkMonitorHolder;
    }

    public DispatchTask6(Object target, long timestamp, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.timestamp = timestamp;
    }
}
