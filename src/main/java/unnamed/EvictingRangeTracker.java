/*
 * Tracks a time window around a playback offset over a TreeMap of segment entries keyed by start
 * time. needsNewSegment checks whether an entry covers the window's far edge. Once the map holds
 * at least startTime entries, evictFarthestEntry drops whichever end entry lies farther outside
 * the window and removes that entry's cues from the range manager.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import com.google.common.base.Preconditions;

public final class EvictingRangeTracker {
  public final long spanLength;
  public final long endTime;
  public final long startTime;

  public EvictingRangeTracker(long startTime, long endTime, byte[] bytes) {
    Preconditions.checkState(startTime <= endTime);
    this.startTime = startTime;
    this.endTime = endTime;
    this.spanLength = endTime - startTime;
  }

  private final long distanceToEntry(Map.Entry entry, long offset) {
    if (entry == null) {
      return 0;
    }
    // The window runs from offset - endTime to offset + spanLength. For example, offset 10000,
    // endTime 3000 and spanLength 2000 give [7000, 12000], so an entry starting at 15000 is 3000
    // away and an overlapping entry is 0 away.
    long windowStart = offset - endTime;
    long windowEnd = offset + spanLength;
    long entryStart = ((Long) entry.getKey()).longValue();
    PlaylistEntry entryObj = (PlaylistEntry) entry.getValue();
    long entryEnd = entryStart + entryObj.targetDuration;

    if (entryStart > windowEnd) {
      return entryStart - windowEnd;
    }
    if (entryEnd < windowStart) {
      return windowStart - entryEnd;
    }
    return 0;
  }

  public final boolean needsNewSegment(TreeMap map, long position, long startOffset) {
    long normalizedPosition = position + spanLength;
    // The floor entry covers the far edge only if the edge lies within targetDuration of its start
    // key.
    Map.Entry entry = map.floorEntry(Long.valueOf(normalizedPosition));
    PlaylistEntry playlistEntry = null;
    if (entry != null) {
      PlaylistEntry value = (PlaylistEntry) entry.getValue();
      long key = ((Long) entry.getKey()).longValue();
      if (value != null
          && normalizedPosition >= key
          && (normalizedPosition - key) <= value.targetDuration) {
        playlistEntry = value;
      }
    }

    if (playlistEntry == null) {
      return true;
    }
    return startOffset < playlistEntry.startSequence;
  }

  public final void evictFarthestEntry(TreeMap map, CueRangeManager rangeManager, long position) {
    // The threshold is startTime, which the two-argument constructor sets to (spanLength +
    // endTime) / 5000. An entry overlapping the window (distance 0) is not removed.
    if (map.size() >= this.startTime) {
      Map.Entry toRemove = map.firstEntry();
      Map.Entry lastEntry = map.lastEntry();
      if (distanceToEntry(lastEntry, position) > distanceToEntry(toRemove, position)) {
        toRemove = lastEntry;
      }

      if (toRemove != null && distanceToEntry(toRemove, position) != 0) {
        map.remove(toRemove.getKey());
        rangeManager.removeCues((List) ((PlaylistEntry) toRemove.getValue()).parts);
      }
    }
  }

  public EvictingRangeTracker(long spanLength, long endTime) {
    this.spanLength = spanLength;
    this.endTime = endTime;
    this.startTime = (spanLength + endTime) / 5000L;
  }
}
