/*
 * Holds one reference to a stream in the MixerSink's lease counts. release must run on the sink's
 * looper thread, lowers the count for the stream and then notifies the sink.
 */
package unnamed;

import android.os.Looper;


import java.util.Map;

public final class RenderLease {

  public final MixerSink sink;
  private final long streamId;

  public RenderLease(MixerSink audioSink, long streamId) {
    this.sink = audioSink;
    this.streamId = streamId;
  }

  // Drops one reference to the stream, then notifies the sink.
  public final void release() {
    MixerSink sink = this.sink;

    Looper looper = sink.looper;
    if (Thread.currentThread() != looper.getThread()) {
      throw new IllegalStateException("Audio renderer is accessed on the wrong thread.");
    }

    long streamId = this.streamId;
    Map leaseCounts = sink.leaseCounts;
    Long key = streamId;
    // A missing key reads as 0. A count of 1 removes the entry, a count of 0 leaves the map
    // unchanged, and the sink is notified in every case.
    int count = (Integer) leaseCounts.getOrDefault(key, 0);

    if (count == 1) {
      leaseCounts.remove(key);
    } else if (count > 1) {
      count -= 1;
      leaseCounts.put(key, count);
    }

    sink.onLeasesChanged();
  }
}
