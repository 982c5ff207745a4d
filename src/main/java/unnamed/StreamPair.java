/*
 * Groups streams of one video keyed by segment count and derives a cached OfflineStreamSet from
 * them under the registry lock. replaceStream swaps a stream, drops the cached set and clears the
 * matching CacheEntry's details, so the next getDetails picks up the new stream info.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.util.SparseArray;

public final class StreamPair {

  public final SparseArray streams;
  public boolean isLive;
  public boolean isStale;
  public final String streamKey;
  public final OfflineRegistry owner;
  private OfflineStreamSet cachedInfo;

  public StreamPair(OfflineRegistry owner, StreamQuery stream1, StreamQuery stream2) {
    this.owner = owner;
    this.streams = new SparseArray();
    Preconditions.checkArgument(stream1 != null || stream2 != null,
        "One stream pair cannot hold a pair of null streams");
    // Streams with the same segment count share a slot, so stream2 replaces stream1 when their
    // counts match.
    if (stream1 != null) {
      streams.put(stream1.getSegmentCount(), stream1);
    }
    String key;
    if (stream2 != null) {
      streams.put(stream2.getSegmentCount(), stream2);
      key = stream2.getVideoId();
    } else {
      Preconditions.checkNotNull(stream1);
      key = stream1.getVideoId();
    }
    this.streamKey = key;
    this.isLive = true;
    this.isStale = false;
  }

  public final StreamQuery findPrimary() {
    // SparseArray iterates in ascending key order, so the audio-only stream with the lowest
    // segment count wins.
    for (int i = 0; i < streams.size(); i++) {
      StreamQuery stream = (StreamQuery) streams.valueAt(i);
      if (stream.audioOnly) {
        return stream;
      }
    }
    return null;
  }

  public final StreamQuery getStream(int offset) {
    return (StreamQuery) this.streams.get(offset);
  }

  public final StreamQuery findSecondary() {
    for (int i = 0; i < streams.size(); i++) {
      StreamQuery stream = (StreamQuery) streams.valueAt(i);
      if (!stream.audioOnly) {
        return stream;
      }
    }
    return null;
  }

  public final OfflineStreamSet getCachedInfo() {
    synchronized (owner.lock) {
      if (cachedInfo == null) {
        StreamQuery stream1 = findSecondary();
        StreamQuery stream2 = findPrimary();
        // With no streams, nothing is cached and null is returned; isLive and isStale are read
        // only at the moment the set is built.
        if (stream1 != null || stream2 != null) {
          this.cachedInfo = new OfflineStreamSet(stream1, stream2, isLive, isStale);
        }
      }
      return cachedInfo;
    }
  }

  /**
   * Does not lock; replaceStream calls it while holding the registry lock.
   */
  public final void clearCachedInfo() {
    this.cachedInfo = null;
  }

  public final void invalidateEntry(String streamKey) {
    CacheEntry entry = (CacheEntry) owner.cacheEntries.get(streamKey);
    if (entry != null) {
      entry.clearDetails();
    }
  }

  public final void replaceStream(StreamQuery stream) {
    synchronized (owner.lock) {
      streams.put(stream.getSegmentCount(), stream);
      clearCachedInfo();
      invalidateEntry(streamKey);
    }
  }
}
