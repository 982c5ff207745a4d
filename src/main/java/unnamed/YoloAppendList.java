/*
 * Strategy that always appends without checking anything. compare ignores the current queue and
 * returns the whole plan with reset false and no mismatch data. Equality, hashing and toString
 * depend only on the plan.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class YoloAppendList extends QueueAppendStrategy {
  private final VideoList videosToQueue;

  public YoloAppendList(VideoList videosToQueue) {
    super();

    this.videosToQueue = videosToQueue;
  }

  @Override
  public AppendResult compare(List videos) {
    // OptimisticAppendList returns only the tail after matched entries, but this returns the whole
    // plan even when its leading entries match the current queue.
    return new AppendResult(false, videosToQueue, null, null);
  }

  @Override
  public final VideoList getVideosToQueue() {
    return videosToQueue;
  }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            if(other instanceof YoloAppendList) {
                YoloAppendList that = (YoloAppendList)other;
                if(Intrinsics.areEqual(this.videosToQueue, that.videosToQueue)) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return videosToQueue.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YoloAppendList(videosToQueue=");
        sb.append(this.videosToQueue);
        sb.append(")");
        return sb.toString();
    }
}
