/*
 * Decides whether the current queue can be extended, or must be replaced, to match a planned list.
 * compare walks both lists entry by entry and checks a fixed sequence of fields. The first
 * difference gives a reset result that carries the whole plan, the index and a short reason code.
 * A full match gives only the planned videos beyond the current queue's length. Equality and
 * hashing depend only on the plan.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import java.util.List;

public final class OptimisticAppendList extends QueueAppendStrategy {
  /**
   * The full plan. compare expects its first entries to equal the current queue.
   */
  private final VideoList videosToQueue;

  public OptimisticAppendList(VideoList videosToQueue) {
    super();

    this.videosToQueue = videosToQueue;
  }

  // Checks that the current queue is a prefix of the videos to queue; on the first mismatch a reset
  // is requested, otherwise only the remaining videos are returned for appending.
  @Override
  public AppendResult compare(List videos) {
    String suffix;
    VideoList videos2 = this.videosToQueue;
    // Both sizes are read through ArrayVideoList casts, so the plan and the argument must both be
    // that type.
    int cqSize = ((ArrayVideoList) videos2).size;
    int argSize = ((ArrayVideoList) videos).size;
    // A current queue longer than the plan cannot be a prefix of it. This gives a reset with a
    // null index and a reason such as "size.5>3" for 5 queued against 3 planned.
    if (argSize > cqSize) {
      suffix = "size." + argSize + ">" + cqSize;
      return new AppendResult(true, videos2, null, suffix);
    }

    for (int i = 0; i < argSize; ++i) {
      // The argument holds QueuedVideo entries and the plan holds VideoToQueue entries. Entry i of
      // each is compared field by field in this order, and the first field that differs sets the
      // reason.
      QueuedVideo arg = (QueuedVideo) videos.get(i);
      VideoToQueue existing = (VideoToQueue) videos2.get(i);

      long cqTp = existing.transitionPositionMs;
      long argTp = arg.transitionPositionMs;
      if (cqTp != argTp) {
        suffix = "tp." + cqTp + "." + argTp;
        return new AppendResult(true, videos2, i, suffix);
      }

      LoadVideoParams cqParams = existing.loadVideoParams;
      InternalLoadVideoParams argVideo = arg.video;
      // serviceRef, streamDRef and later pcRef are compared by identity, not with equals.
      if (((InternalLoadVideoParams) cqParams).serviceRef != argVideo.serviceRef) {
        suffix = "mSvcRef";
        return new AppendResult(true, videos2, i, suffix);
      }

      if (((InternalLoadVideoParams) cqParams).streamDRef != argVideo.streamDRef) {
        suffix = "mStrDRef";
        return new AppendResult(true, videos2, i, suffix);
      }

      String cqCpn = ((InternalLoadVideoParams) cqParams).cpn;
      String argCpn = argVideo.cpn;
      if (!cqCpn.equals(argCpn)) {
        suffix = "cpn." + ((InternalLoadVideoParams) cqParams).cpn + "." + argVideo.cpn;
        return new AppendResult(true, videos2, i, suffix);
      }

      long startPos = ((InternalLoadVideoParams) cqParams).position.context;
      long startPositionMs = argVideo.position.context;
      if (startPos != startPositionMs) {
        suffix = "sPos." + startPos + "." + startPositionMs;
        return new AppendResult(true, videos2, i, suffix);
      }

      long cqMincp = ((InternalLoadVideoParams) cqParams).minCp;
      long argMincp = argVideo.minCp;
      if (cqMincp != argMincp) {
        suffix = "mincp." + cqMincp + "." + argMincp;
        return new AppendResult(true, videos2, i, suffix);
      }

      long cqMaxcp = ((InternalLoadVideoParams) cqParams).maxCp;
      long argMaxcp = argVideo.maxCp;
      if (cqMaxcp != argMaxcp) {
        suffix = "maxcp." + cqMaxcp + "." + argMaxcp;
        return new AppendResult(true, videos2, i, suffix);
      }

      if (((InternalLoadVideoParams) cqParams).pcRef != argVideo.pcRef) {
        suffix = "pcRef.";
        return new AppendResult(true, videos2, i, suffix);
      }

      // Volume and playback rate come from getters on the planned side and from plain fields on
      // the queued side.
      float cqVol = cqParams.getVolume();
      float argVol = argVideo.volume;
      if (cqVol != argVol) {
        suffix = "vol." + cqParams.getVolume() + "." + argVideo.volume;
        return new AppendResult(true, videos2, i, suffix);
      }

      float cqPlaybackRate = cqParams.getPlaybackRate();
      float argPlaybackRate = argVideo.playbackRate;
      if (cqPlaybackRate != argPlaybackRate) {
        suffix = "pbRate." + cqParams.getPlaybackRate() + "." + argVideo.playbackRate;
        return new AppendResult(true, videos2, i, suffix);
      }

      int cqFlags = ((InternalLoadVideoParams) cqParams).flags;
      int argFlags = argVideo.flags;
      if (cqFlags != argFlags) {
        suffix = "flags." + cqFlags + "." + argFlags;
        return new AppendResult(true, videos2, i, suffix);
      }

      Integer cqQuality = cqParams.getQuality();
      // Objects.equals counts two null qualities as a match.
      if (!Objects.equals(cqQuality, argVideo.quality)) {
        suffix = "vqr." + cqParams.getQuality() + "." + argVideo.quality;
        return new AppendResult(true, videos2, i, suffix);
      }

      QualityState cqQualityState = cqParams.getQualityState();
      QualityState argQualityState = argVideo.qualityState;
      // Quality states are compared by reference. The reason prints each state's value or "null",
      // for example "vqs.2.null".
      if (cqQualityState != argQualityState) {
        QualityState currentQualityState = cqParams.getQualityState();
        String cqStateText = currentQualityState == null ? "null" : String.valueOf(currentQualityState.value);
        String argStateText = argQualityState == null ? "null" : String.valueOf(argQualityState.value);
        suffix = "vqs." + cqStateText + "." + argStateText;
        return new AppendResult(true, videos2, i, suffix);
      }
    }

    // All argSize entries matched, so the tail from argSize to cqSize is copied and returned
    // without a reset. For example, 2 queued against 5 planned returns planned entries 2, 3 and 4,
    // and equal sizes return an empty list.
    VideoList subList = videos2.subList(argSize, cqSize);
    VideoList remaining = ListHelpers.copyOf(subList);
    return new AppendResult(false, remaining, null, null);
  }

  @Override
  public VideoList getVideosToQueue() {
    return videosToQueue;
  }

    @Override
    public boolean equals(Object other) {
        boolean same = true;
        boolean result = false;
        if(this == other) {
            result = true;
        } else if(!(other instanceof OptimisticAppendList)) {
            result = false;
        } else {
            OptimisticAppendList that = (OptimisticAppendList)other;
            // Only videosToQueue is compared, so two instances with equal plans are equal.
            if(!Intrinsics.areEqual(this.videosToQueue, that.videosToQueue)) {
                same = false;
            }

            result = same;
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
        sb.append("OptimisticAppendList(videosToQueue=");
        sb.append(this.videosToQueue);
        sb.append(")");
        return sb.toString();
    }
}
