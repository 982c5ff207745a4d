/*
 * One Runnable type shared by several callers; caseId picks the target's type and what is done
 * with the two long fields. Case 0 forwards a time range to a MainThreadPlaybackListener's
 * delegate. Case 1 runs one wake-up check of a YouTubeTvSession. Cases 2 and 3 log start and
 * finish events for token minting. Any other value removes an entry from a PrefetchManager2's
 * inFlight map. The two longs are just the constructor's first and second numbers; their names fit
 * only some cases.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimedRunnable implements Runnable {
   public final Object target;
   private final int caseId;
   public final long timeoutMs;
   public final long elapsedMs;
   public TimedRunnable(Object target, long timeoutMs, long elapsedMs, int caseId) {
      this.caseId = caseId;
      this.target = target;
      this.timeoutMs = timeoutMs;
      this.elapsedMs = elapsedMs;
   }

   public final void run() {
      int caseId = this.caseId;
      if(caseId != 0) {
         if(caseId != 1) {
            if(caseId != 2) {
               if(caseId != 3) {
                  long first = this.timeoutMs;
                  long second = this.elapsedMs;
                  Object target = this.target;
                  // Boxed so the two-argument Map.remove applies: the entry is removed only if the
                  // key currently maps to an equal value.
                  Long key = first;
                  Long value = second;
                  ((PrefetchManager2)target).inFlight.remove(key, value);
               } else {
                  // Both events are logged with their own times: timeoutMs for the start,
                  // elapsedMs for the finish.
                  PerformanceEvent startEvent = PerformanceEvent.PROOF_OF_ORIGIN_REINITIALIZED_TOKEN_MINT_STARTED;
                  long startTime = this.timeoutMs;
                  ActionLoggerInstance session = ((ReinitializedTokenMinter)this.target).session;
                  session.onEventWithDelay(startEvent, startTime);
                  session.onEventWithDelay(PerformanceEvent.PROOF_OF_ORIGIN_REINITIALIZED_TOKEN_MINT_FINISHED, this.elapsedMs);
               }
            } else {
               PerformanceEvent startEvent = PerformanceEvent.PROOF_OF_ORIGIN_UNINITIALIZED_TOKEN_MINT_STARTED;
               long startTime = this.timeoutMs;
               ActionLoggerInstance actionLogger = ((UninitializedTokenMinter)this.target).actionLogger;
               actionLogger.onEventWithDelay(startEvent, startTime);
               actionLogger.onEventWithDelay(PerformanceEvent.PROOF_OF_ORIGIN_UNINITIALIZED_TOKEN_MINT_FINISHED, this.elapsedMs);
            }
         } else {
            YouTubeTvSession dialSession = (YouTubeTvSession)this.target;
            AtomicBoolean wokenUp = dialSession.wokenUp;
            DialDevice device = dialSession.device;
            // Each run spends part of the wake-up budget and schedules the next check. Example:
            // budget 10000, start 1000, clock now 3500 gives elapsed 2500, so 7500 is left. If the
            // clock shows no positive elapsed time, elapsedMs is subtracted instead.
            if(!wokenUp.get() && dialSession.wakeupTimeRemainingMs > 0L) {
               long fallbackMs = this.elapsedMs;
               long startMs = this.timeoutMs;
               dialSession.statusFetcher.fetch(new ScreenRefreshListener(dialSession, device), false);
               long elapsed = dialSession.clock.elapsedMillis() - startMs;
               long remaining = dialSession.wakeupTimeRemainingMs;
               long decrement;
               if(elapsed > 0L) {
                  decrement = elapsed;
               } else {
                  decrement = fallbackMs;
               }

               dialSession.wakeupTimeRemainingMs = remaining - decrement;
               dialSession.scheduleWakeupStatusCheck(dialSession.wakeupCheckIntervalMs);
            } else if(!wokenUp.get() && dialSession.wakeupTimeRemainingMs <= 0L) {
               DisconnectType reason = DisconnectType.LAUNCH_FAIL_TIMEOUT;
               ((GoogleLogger.Api)((GoogleLogger.Api)YouTubeTvSession.logger.atWarning().with(LogTags.TAG, "MDX.Dial")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/DialSession", "scheduleWakeupStatusCheck", 461, "DialSession.java")).log("Could not wake up DIAL device  %s %s", device, reason);
               dialSession.eventLogger.logEvent(16, "d_lwf");
               dialSession.disconnect(reason, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_WAKE_ON_LAN_FAILED, Optional.empty());
            }
         }
      } else {
         PlaybackListener10 delegate = ((MainThreadPlaybackListener)this.target).delegate;
         long end = this.elapsedMs;
         delegate.onTimeRangeChanged(this.timeoutMs, end);
      }

   }
}
