/*
 * Rx consumer whose behavior is chosen by caseId. Most cases treat the value as an error and
 * either pass it to propagateThrowable or log or report it. Other cases refresh a panel
 * controller, replace the static cue range state, or detach a handoff gate listener and turn its
 * signals off.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import io.reactivex.functions.Consumer;
import java.util.Set;

public final class SwitchConsumer12 implements Consumer {
   private final int caseId;

   public SwitchConsumer12(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final void accept(Object value) {
      switch (this.caseId) {
         case 0:
            ((Boolean)value).booleanValue();
            break;
         case 1:
            ((EngagementPanelController)value).update();
            break;
         case 2:
         case 3:
         case 7:
         case 14:
         case 16:
         case 17:
         case 18:
         case 19:
            // The error is passed on rather than logged; for example, case 14 is the error handler
            // for the gate-check subscription in MultiTaskCallable2's case 7.
            SharedHelpers.propagateThrowable(value);
            break;
         case 4:
            {
               Throwable error = (Throwable)value;
               break;
            }
         case 5:
            // Cases 5 and 6 log the same severe message with the error attached; they differ only
            // in the recorded log-site character.
            SharedHelpers.logWithCause(PlaylistEditService.logger.atSevere(), value, "Error updating entity store.",
               "com/google/android/libraries/youtube/innertube/services/playlistedit/PlaylistEditService",
               "sendPlaylistEventsForRequest", '\u008d', "PlaylistEditService.java");
            break;
         case 6:
            SharedHelpers.logWithCause(PlaylistEditService.logger.atSevere(), value, "Error updating entity store.",
               "com/google/android/libraries/youtube/innertube/services/playlistedit/PlaylistEditService",
               "sendPlaylistEventsForRequest", '\u00ac', "PlaylistEditService.java");
            break;
         case 8:
            {
               Throwable error = (Throwable)value;
               SharedHelpers.logDebugWithCause(
                  PlaybackSession3.logger
                     .b(),
                  "LiveChatController: VideoTimeEvent subscription failed; chat replay will no longer sync to the video position.",
                  "com/google/android/libraries/youtube/livechat/controller/LiveChatController",
                  "onVideoTimeEventError",
                  '\u0445',
                  "LiveChatController.java",
                  error
               );
               // The error is logged at debug level first and then handed to rethrowErrors.
               CommonUtils3.rethrowErrors(error);
               break;
            }
         case 9:
            // Cases 9 and 10 report subscription failures at ERROR severity under the entities
            // category, with the throwable attached.
            ErrorReportConfig.report(Severity.ERROR, LogCategory2.entities, "Exception while subscribing to likeStateEntity. Might be cause from an account switching", (Throwable)value);
            break;
         case 10:
            ErrorReportConfig.report(Severity.ERROR, LogCategory2.entities, "Exception while subscribing to likeCountEntity. Might be cause from an account switching", (Throwable)value);
            break;
         case 11:
            {
               CueRangeSetList heartbeat = (CueRangeSetList)value;
               long previous = CueRangeState.version;
               // The static version and ids are replaced, not merged: the new set holds only the
               // heartbeat's ids mapped through DispatchingFunction9(20).
               CueRangeState.version = heartbeat.version;
               CueRangeState.ids = (Set)heartbeat.ids.stream().map(new DispatchingFunction9(20)).collect(Collectors2.TO_SET);
               break;
            }
         case 12:
            {
               HandoffGateListener listener = (HandoffGateListener)value;
               // The listener is removed from its gate first, then both of its signals are set to
               // false.
               listener.gate.listeners.remove(listener);
               ProtoDefault enabledSignal = listener.enabledSignal;
               Boolean falseValue = Boolean.FALSE;
               enabledSignal.setValue(falseValue);
               listener.disabledSignal.setValue(falseValue);
               break;
            }
         case 13:
            {
               // Timeout handler for the gate checks of MultiTaskCallable2 case 7. The handle is
               // only cast, and a severe log entry tagged for the resolver records the timeout.
               SubscriptionHandle handle = (SubscriptionHandle)value;
               ((GoogleLogger.Api)((GoogleLogger.Api)HandoffGateCommandResolver.logger.atSevere()
                     .with(LogTags.TAG, "Handoff.HandoffGateCommandResolver"))
                  .withInjectedLogSite("com/google/android/libraries/youtube/mdx/handoff/HandoffGateCommandResolver", "resolve", 132, "HandoffGateCommandResolver.java"))
                  .log("Gate checks timed out.");
               break;
            }
         case 15:
            // Severe log, with the error attached, for failures while observing whether casting is
            // enabled.
            SharedHelpers.logWithCause(MediaRouteButtonController.logger.atSevere().with(LogTags.TAG, "MDX.MediaRouteButtonController"), value,
               "Received error observing isCastingEnabled.",
               "com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteButtonController", "onStart",
               '\u0188', "MediaRouteButtonController.java");
            break;
         default:
            {
               Throwable error = (Throwable)value;
            }
      }
   }
}
