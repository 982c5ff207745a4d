package unnamed;

import java.util.List;

/**
 * What a QueueAppendStrategy decided: whether the current queue is reset, the videos to queue,
 * and for a reset found by comparing, the first mismatching position and the reason.
 */
public final class AppendResult {
    public final boolean reset;
    public final List videosToQueue;
    public final Integer mismatchIndex;
    public final String mismatchReason;

    public AppendResult(boolean reset, List videosToQueue, Integer mismatchIndex, String mismatchReason) {
        this.reset = reset;
        this.videosToQueue = videosToQueue;
        this.mismatchIndex = mismatchIndex;
        this.mismatchReason = mismatchReason;
    }
}
