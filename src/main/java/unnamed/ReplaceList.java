/*
 * Strategy that always asks for a full reset. compare ignores the current queue and returns the
 * whole plan with reset set, no mismatch index and no reason. Equality, hashing and toString
 * depend only on the plan.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ReplaceList extends QueueAppendStrategy {
  private final VideoList videosToQueue;

  public ReplaceList(VideoList videosToQueue) {
    super();
    this.videosToQueue = videosToQueue;
  }

  @Override
  public AppendResult compare(List videos) {
    // The argument is never read, so even a current queue identical to the plan is reported for
    // replacement.
    return new AppendResult(true, videosToQueue, null, null);
  }

  @Override
  public VideoList getVideosToQueue() {
    return this.videosToQueue;
  }

  @Override
  public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
          if(other instanceof ReplaceList) {
              ReplaceList that = (ReplaceList)other;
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
      return this.videosToQueue.hashCode();
  }

  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ReplaceList(videosToQueue=");
      sb.append(this.videosToQueue);
      sb.append(")");
      return sb.toString();
  }
}
