/*
 * Manages ad segments on the playback timeline returned by a CueSource's getClock. It creates
 * segments with fixed start settings, queues them at a start time with a preload window, removes
 * them, and reacts to ad timeouts. Every timeline operation except handleAdTimeout throws
 * EnterLayoutException when the cue source has no timeline. Each constructor fills the four
 * untyped fields differently, and the instance methods cast them to fixed types. They treat config
 * as ExperimentFlags, lruCache and executor as Executors, and listeners as a VideoInterruptHolder.
 * The two queueAdsOnInterrupt variants resolve a start time from the cue source and then delegate
 * to queueAds or queueAdsAsync.
 */
package unnamed;

import android.util.LruCache;


import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class AdSegmentManager {
  /**
   * handleAdTimeout and queueAds cast this to ExperimentFlags to read feature settings, so calling
   * them needs an instance built with such a config.
   */
  public final Object config;
  public final Object executor;
  /**
   * handleAdTimeout, queueAds and queueAdsAsync cast this to Executor. They use it for follow-up
   * timeline work when the caller is off the main thread.
   */
  public final Object lruCache;
  /**
   * flushQueue and the inline path of queueAds cast this to VideoInterruptHolder.
   */
  public final Object listeners;

  /**
   * The getClass calls act as null checks: a null lruCache or executor throws NullPointerException
   * before any field is set.
   */
  public AdSegmentManager(DefaultSignInController lruCache, AccountsListClient executor, ResultSource3 config, CommandProto listeners) {
    lruCache.getClass();
    this.lruCache = lruCache;
    executor.getClass();
    this.executor = executor;
    this.config = config;
    this.listeners = listeners;
  }

  public AdSegmentManager(ExperimentFlags config, AdFeatureFlags executor) {
    this.listeners = new CopyOnWriteArraySet<>();
    this.lruCache = new LruCache<String, String>(10);
    this.config = config;
    this.executor = executor;
  }

  public AdSegmentManager(ExperimentFlags config, Executor executor, Executor lruCache, VideoInterruptHolder listeners) {
    this.config = config;
    this.executor = executor;
    this.lruCache = lruCache;
    this.listeners = listeners;
  }

  public AdSegmentManager(Provider lruCache, Provider executor, Provider config, Executor listeners) {
    this.lruCache = lruCache;
    this.executor = executor;
    this.listeners = listeners;
    this.config = config;
  }

  /**
   * Fails with EnterLayoutException instead of skipping when the cue source has no timeline.
   */
  public static final void playNext(CueSource cueSource) throws EnterLayoutException {
    Timeline timeline = cueSource.getClock();
    if (timeline == null) {
      throw new EnterLayoutException("Null playback timeline for Play Next in Queue", 118);
    } else {
      timeline.flush();
    }
  }

  /**
   * Removes every listed segment and, only when notifyRemoved is set, notifies each removal and
   * issues one timeline update. Without notifyRemoved the segments are dropped and no update is
   * sent.
   */
  public static final void removeAdSegments(CueSource cueSource, boolean notifyRemoved, boolean useSegmentStart, boolean forceLoadFirst, String... segmentIds) throws EnterLayoutException {
    TimelineSegment ad;
    long advanceTo;
    Timeline timeline = cueSource.getClock();
    if (timeline == null) {
      throw new EnterLayoutException("Null playback timeline for Ad segment removal", 76);
    }

    advanceTo = 0;

    // Only the first id is consulted for a restart position. With no ids, findFirst gives an empty
    // Optional and getSegment receives null.
    ad = useSegmentStart ? timeline.getSegment(java.util.Arrays.stream(segmentIds).findFirst().orElse(null)) : null;
    // advanceTo stays 0 when the segment or its parent is missing. A 0 later selects the plain
    // listener update instead of a positioned one.
    if (ad != null && ad.getParent() != null) {
      advanceTo = ad.getParent().position;
    }

    // All removals finish before the first notification, so each notifyRemoved call runs after the
    // whole batch is gone.
    for (String adId : segmentIds) {
      timeline.removeSegment(adId);
    }
    if (notifyRemoved) {
      for (String adId : segmentIds) {
        timeline.notifyRemoved(adId);
      }

      // Example: if useSegmentStart is set and the parent position is 5000, a TimelineUpdate at
      // 5000 goes to setSpeed. If the position is 0, or useSegmentStart is off, setListener runs
      // instead. Both paths carry forceLoadFirst and REMOVE_QUEUED_SEGMENTS.
      if (useSegmentStart && advanceTo != 0) {
        TimelineUpdate pendingSpeed = new TimelineUpdate(forceLoadFirst, advanceTo, TimelineUpdateReason.REMOVE_QUEUED_SEGMENTS);
        timeline.setSpeed(pendingSpeed);
      } else {
        timeline.setListener(forceLoadFirst, TimelineUpdateReason.REMOVE_QUEUED_SEGMENTS);
      }
    }
  }

  /**
   * Starts from a builder copied from parameters, or from a fresh one when parameters is null. It
   * then overwrites the playback start settings, so any the caller supplied are replaced.
   */
  public static final AdTimelineSegment createAdSegment(PlayerResponse videoAd, String adId, CueSource cueSource, PlaybackStartParameters parameters, boolean isNested) throws EnterLayoutException {
    Timeline playbackTimeline = cueSource.getClock();
    PlaybackStartParametersBuilder adFormat = null;
    if (playbackTimeline == null) {
      throw new EnterLayoutException("Null playback timeline for Ad segment creation", 75);
    }
    if (parameters != null) {
      adFormat = PlaybackStartParameters.toBuilder(parameters);
    } else {
      adFormat = PlaybackStartParameters.newBuilder();
    }
    // Default start settings for the ad segment
    adFormat.setPlaybackStartSettingsParameters(new PlaybackStartSettings(FormatSetting.wrapFormat(new TrackToggleSetting(false)), FormatSetting.wrapFormat(Unset.UNSET), FormatSetting.wrapFormat(new ScaleSetting(1f, 1f))));
    return playbackTimeline.createSegment(videoAd, adId, adFormat.build(), isNested);
  }

  /**
   * Does nothing when there is no timeline, unlike the other operations, which throw.
   */
  public final void handleAdTimeout(CueSource cueSource, String adId) {
    Timeline playbackTimeline = cueSource.getClock();
    if (playbackTimeline != null) {
      TimelineItem head = playbackTimeline.head;
      AdTimelineSegment headSegment = null;
      // Only a head item that is an AdTimelineSegment reporting isDai records the timeout. It logs
      // a warning, sends an update pair to updateListener and adds adId to removedIds.
      if (head instanceof AdTimelineSegment) {
        headSegment = (AdTimelineSegment) head;
      }
      if (headSegment != null && headSegment.isDai()) {
        ErrorReportConfig.log(LogLevel.WARNING, LogCategory2.player, "b256630371 aftimeout");
        playbackTimeline.updateListener.accept("sdai", "aftimeout");
        playbackTimeline.removedIds.add(adId);
      }
      // Runs regardless of the head check: when asyncTimeoutHandling is on, a SwitchTask2 for this
      // timeline is posted to the lruCache executor.
      if (CommonUtils.getConfigOrDefault((ExperimentFlags) config).asyncTimeoutHandling) {
        ((Executor) lruCache).execute(RunnableWrapper.wrap(new SwitchTask2(playbackTimeline, 15)));
      }
    }
  }

  /**
   * An empty additional array does nothing. The enqueue window runs from startTime to startTime +
   * preload; for example, startTime 30000 and preload 5000 give 30000 to 35000.
   */
  public final void queueAds(CueSource cueSource, long startTime, boolean notOutroed, long preload, AdTimelineSegment... additional) throws EnterLayoutException {
    Timeline timeline = cueSource.getClock();
    if (timeline == null) {
      throw new EnterLayoutException("Null playback timeline for Ad queue", 72);
    }
    int len = additional.length;
    if (len != 0) {
      // With directSegmentQueueing the timeline is edited on the calling thread. Otherwise the
      // whole job, including the window values and notOutroed, is wrapped in a QueueSegmentsTask
      // and run on the executor field.
      if (CommonUtils.getConfigOrDefault((ExperimentFlags) config).directSegmentQueueing) {
        for (AdTimelineSegment s : additional) {
          // Removing each segment by key first means that re-queueing a segment already on the
          // timeline replaces the earlier entry.
          timeline.removeSegment(s.key);
        }
        timeline.enqueue(startTime + 0, startTime + 0 + preload, null, additional);
        timeline.setSeekable(notOutroed);

        // Off the main thread, the listener update and interrupt release are posted through
        // TaskRunnable11 to the lruCache executor. On the main thread they run inline, the same
        // steps as flushQueue.
        if (!SharedHelpers.isOnMainThread()) {
          ((Executor) this.lruCache).execute(RunnableWrapper.wrap(new TaskRunnable11(this, timeline, 1)));
        } else {
          timeline.setListener(false, TimelineUpdateReason.QUEUE_SEGMENTS);
          VideoInterruptHolder holder = (VideoInterruptHolder) listeners;
          if (holder.isInterruptAcquired()) {
            holder.releaseInterrupt();
          }
        }
      } else {
        QueueSegmentsTask task = new QueueSegmentsTask(this, additional, timeline, startTime + 0, preload, notOutroed);
        ((Executor) this.executor).execute(RunnableWrapper.wrap(task));
      }
    }
  }

  /**
   * Resolves the start time from the timeline using the cue source's name and minimum millis, then
   * delegates to queueAds, which fetches the timeline again.
   */
  public final void queueAdsOnInterrupt(CueSource cueSource, boolean notOutroed, long preload, AdTimelineSegment... additional) throws EnterLayoutException {
    Timeline playbackTimeline = cueSource.getClock();
    if (playbackTimeline == null) {
      throw new EnterLayoutException("Null playback timeline for Ad queue via interrupt", 73);
    }
    queueAds(cueSource, playbackTimeline.resolveTime(cueSource.getName(), cueSource.getMinMillis()), notOutroed, preload, additional);
  }

  /**
   * Common tail of the queueing paths: it sets the listener with QUEUE_SEGMENTS, then releases the
   * interrupt only when one is held.
   */
  public final void flushQueue(Timeline timeline) {
    timeline.setListener(false, TimelineUpdateReason.QUEUE_SEGMENTS);
    VideoInterruptHolder holder = (VideoInterruptHolder) this.listeners;
    if (holder.isInterruptAcquired()) {
      holder.releaseInterrupt();
    }
  }

  /**
   * Same start-time resolution as queueAdsOnInterrupt, but returns the SegmentQueueResult from
   * queueAdsAsync.
   */
  public final SegmentQueueResult queueAdsOnInterruptAsync(CueSource cueSource, boolean notOutroed, long preload, AdTimelineSegment... additional) throws EnterLayoutException {
    Timeline playbackTimeline = cueSource.getClock();
    SegmentQueueResult result;
    if (playbackTimeline == null) {
      throw new EnterLayoutException("Null playback timeline for Ad queue via interrupt", 73);
    }
    result = queueAdsAsync(cueSource, playbackTimeline.resolveTime(cueSource.getName(), cueSource.getMinMillis()), notOutroed, preload, additional);
    return result;
  }

  /**
   * Unlike queueAds, this always queues on the calling thread whatever directSegmentQueueing says,
   * and returns the timeline's result. Empty input returns a new SegmentQueueResult(true, null)
   * without touching the timeline.
   */
  public final SegmentQueueResult queueAdsAsync(CueSource cueSource, long startTime, boolean notOutroed, long preload, AdTimelineSegment... additional) throws EnterLayoutException {
    Timeline timeline = cueSource.getClock();
    if (timeline == null) {
      throw new EnterLayoutException("Null playback timeline for Ad queue", 72);
    }

    int len = additional.length;
    SegmentQueueResult completableFuture = null;
    if (len != 0) {
      for (AdTimelineSegment s : additional) {
        timeline.removeSegment(s.key);
      }

      completableFuture = timeline.queueSegments(startTime, startTime + preload, additional);
      timeline.setSeekable(notOutroed);

      // Off the main thread the flush steps are posted as a RenderTask to the lruCache executor;
      // on it, flushQueue runs directly.
      if (!SharedHelpers.isOnMainThread()) {
        ((Executor) lruCache).execute(RunnableWrapper.wrap(new RenderTask(this, timeline, 20, null)));
      } else {
        flushQueue(timeline);
      }
    } else {
      completableFuture = new SegmentQueueResult(true, null);
    }
    return completableFuture;
  }
}
