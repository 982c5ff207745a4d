/*
 * One Runnable type for several delayed or repeating jobs. caseId chooses the job, and the job's
 * inputs are packed into three Object fields and a long. Each constructor fills the fields in the
 * layout that its cases expect, so caseId must match the constructor used, or the casts in run
 * fail. Cases 0 and 2 log a seen event. Case 1 runs a task and reschedules itself. Case 3 logs a
 * stream diagnostic line. Case 4 and the default forward a seek and then reset the seek state.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.libraries.youtube.media.interfaces.Time;

import java.util.concurrent.TimeUnit;

public final class ScheduledCallback implements Runnable {
  private final int caseId;
  public final Object target;
  public final Object executor;
  public final Object extra;
  public final long delayMillis;

  /**
   * Used by case 4 and the default: target receives the seek, and the position is kept in
   * delayMillis for resetSeekIfAt.
   */
  public ScheduledCallback(Object target,
      Time time,
      SabrPlaybackController2 controller,
      long positionMillis,
      int caseId) {
    this.caseId = caseId;
    this.target = target;
    this.executor = time;
    this.extra = controller;
    this.delayMillis = positionMillis;
  }

  /**
   * Used by case 1: the task, the scheduler that reruns it, and the delay with its time unit.
   */
  public ScheduledCallback(Runnable runnable, ListeningScheduledExecutorService scheduler, long j, TimeUnit timeUnit, int caseId) {
    this.caseId = caseId;
    this.target = runnable;
    this.executor = scheduler;
    this.delayMillis = j;
    this.extra = timeUnit;
  }

  /**
   * Used by cases 0 and 2: the logger, the opportunity, the long passed to logSeenEvent, and the
   * request id.
   */
  public ScheduledCallback(AdsClientEventLogger adsClientEventLogger,
      AdOpportunity adOpportunity,
      long j,
      String requestId,
      int caseId) {
    this.caseId = caseId;
    this.target = adsClientEventLogger;
    this.executor = adOpportunity;
    this.delayMillis = j;
    this.extra = requestId;
  }

  /**
   * Used by case 3. The roles are swapped relative to the other constructors: executor holds the
   * controller and target holds the session.
   */
  public ScheduledCallback(PlaybackController8 executor,
      MediaPlaybackSession session,
      PlayerState5 playerState5,
      long j,
      int caseId) {
    this.caseId = caseId;
    this.executor = executor;
    this.target = session;
    this.extra = playerState5;
    this.delayMillis = j;
  }

  @Override
  public void run() {
    switch(caseId) {
      case 0: {
        AdsClientEventLogger logger = (AdsClientEventLogger) target;
        ClockworkEventLogger handler = logger.adEventHandler;
        handler.logSeenEvent((AdOpportunity) executor, delayMillis, (String) extra);
        return;
      }
      case 1:
        ((Runnable) target).run();
        // Runs the task first and then schedules this same callback after the same delay, so it
        // repeats with a fixed gap after each run ends. If the task throws, the reschedule is
        // never reached and the chain stops.
        FutureLogging.logFailures(((ListeningScheduledExecutorService) executor).schedule(this,
            delayMillis,
            (TimeUnit) extra));
        return;
      case 2: {
        AdsClientEventLogger logger = (AdsClientEventLogger) target;
        ClockworkEventLogger handler = logger.adEventHandler;
        handler.logSeenEvent((AdOpportunity) executor, delayMillis, (String) extra);
        return;
      }
      case 3: {
        PlaybackController8 controller = (PlaybackController8) executor;
        MediaPlaybackSession session = (MediaPlaybackSession) target;
        // Only sessions with usesPlatypus notify the pooled pipeline that the stream ended.
        if (session.usesPlatypus) {
          ((VideoPipeline) controller.sessionPool.get()).onStreamEnded();
        }
        Object obj = extra;
        long j = this.delayMillis;
        AnalyticsLogger logger = session.logger;
        StringBuilder builder = new StringBuilder();
        builder.append("st.");
        builder.append(obj);
        builder.append(";dur.");
        builder.append(j);
        // Position, buffer and player fields are appended only for the controller's current
        // session. Any other session logs just the state and duration, for example
        // "st.<state>;dur.5000".
        if (session.equals(controller.session.current)) {
          StringBuilder builder7 = builder;
          builder7.append(";pos.");
          builder7.append(controller.getPosition());
          builder7.append(";buf_p.");
          builder7.append(controller.getDuration());
          builder7.append(";buf_d.");
          // Clamped at zero so that a position past the duration does not log a negative value.
          builder7.append(Math.max(controller.getDuration() - controller.getPosition(), (long) 0));
          builder7.append(";pwr.");
          // Logs 1 when controller.player.play() returns true and 0 otherwise.
          builder7.append(true != controller.player.play() ? 0 : 1);
          builder7.append(";sup.");
          builder7.append(controller.player.getMediaState());
          logger.logEvent("spdi", builder7.toString());
          return;
        }
        logger.logEvent("spdi",
                builder.toString());
        return;
      }
      case 4: {
        SabrPlaybackController controller2 = (SabrPlaybackController) target;
        Time time2 = (Time) executor;
        Object obj3 = extra;
        long j3 = this.delayMillis;
        // The finally block resets the seek state for this position even when onSeek throws; the
        // exception then propagates.
        try {
          controller2.fetchController.onSeek(time2);
        }
        finally {
          ((SabrPlaybackController2) obj3).resetSeekIfAt(j3);
        }
        return;
      }
      default: {
        PlaybackQueueManager3 queueManager = (PlaybackQueueManager3) target;
        Time time = (Time) executor;
        Object obj2 = extra;
        long j2 = this.delayMillis;
        try {
          queueManager.fetchController.onSeek(time);
        }
        finally {
          ((SabrPlaybackController2) obj2).resetSeekIfAt(j2);
        }
        return;
      }
    }
  }
}
