/*
 * A single RxJava Consumer whose behaviour is fixed by the case number given at construction. Each
 * accept call casts the event to the type its case expects and either flips an engagement panel
 * between attached and detached, logs or reports an error, forwards the event to SharedHelpers, or
 * does nothing after the cast. A mismatched event type throws ClassCastException.
 */
package unnamed;
import android.util.Pair;

import io.reactivex.functions.Consumer;

public final class EventConsumer3 implements Consumer {
    /**
     * Picks the switch branch that accept runs; it never changes after construction.
     */
    private final int caseId;
    public EventConsumer3(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object e) {
        switch (caseId) {
            case 19: {
                Pair pair = (Pair) e;
                EngagementPanel phase = (EngagementPanel) pair.first;
                // Uses reference equality. When both halves of the pair are the same panel it is
                // detached, otherwise the first panel is attached.
                if (phase == (EngagementPanel) pair.second) {
                    phase.onDetached();
                } else {
                    phase.onAttached();
                }
                return;
            }
            case 18: {
                SharedHelpers.logErrorFromObject(SyncContentPillController.LOGGER.atSevere(), e, "Error updating entity with sync mode", "com/google/android/libraries/youtube/engagementpanel/SyncContentPillController", "updateSyncMode", '\u016d', "SyncContentPillController.java");
                return;
            }
            // Reports the error through ErrorReportConfig and also logs it at severe level with
            // its cause, so the failure reaches both channels.
            case 17: {
                Throwable t = (Throwable) e;
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.creation,
                        "Caught error handling EditorCompositionContext in ShortsVideoEffectsController",
                        t);
                SharedHelpers.logErrorWithCause(ShortsVideoEffectsPresenter.LOGGER.atSevere(), "%s", "Caught error handling EditorCompositionContext in ShortsVideoEffectsController", "com/google/android/libraries/youtube/creation/editor/ShortsVideoEffectsController", "onResume", '\u0099', "ShortsVideoEffectsController.java", t);
                return;
            }
            case 16: {
                boolean value = (boolean) e;
                return;
            }
            case 15: {
                boolean b = (boolean) e;
                return;
            }
            case 14: {
                UiStateEvent state = (UiStateEvent) e;
                return;
            }
            case 13: {
                YouTubePlayerStateEvent playerState = (YouTubePlayerStateEvent) e;
                return;
            }
            case 12: {
                boolean inPip = (boolean) e;
                return;
            }
            case 11: {
                DeviceEvent event = (DeviceEvent) e;
                return;
            }
            case 10: {
                Throwable t = (Throwable) e;
                return;
            }
            case 9: {
                boolean ignored = (boolean) e;
                return;
            }
            // Only reports the error; unlike case 17 it writes no log line.
            case 8: {
                Throwable t = (Throwable) e;
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.ad, "AdNotificationController failed unexpectedly while receiving an RX event.", t);
                return;
            }
            // Cases 0 to 7 all share one path that hands the event to SharedHelpers.consumeEvent.
            case 7:
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0:
                SharedHelpers.consumeEvent(e);
                return;
            // Any other case number treats the event as a Throwable and rethrows it; a
            // non-Throwable event throws ClassCastException here.
            default:
                ErrorReporter5 reporter = ErrorReportConfig.reporter;
                CommonUtils3.rethrowErrors((Throwable) e);
                return;
        }
    }
}
