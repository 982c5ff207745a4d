/*
 * One callback class that serves several unrelated owners: caseId selects the branch in onResult,
 * and target is cast to the type that branch expects. Pairing a caseId with a target of another
 * type fails with ClassCastException. Cases 0 and 2 are the failure and success paths of
 * NerdStatsButtonController's settings read. The other cases log a guide-load failure, update
 * sign-in state, forward lifecycle states to an emitter, tag a URI builder with a retry parameter,
 * or forward a list to a ContentListener.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import android.net.Uri;

import java.util.List;
import com.google.common.flogger.GoogleLogger;

public final class ResultCallback9 implements BitmapCallback {
    private final int caseId;
    public final Object target;

    public ResultCallback9(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 receives the failure object; besides logging, it unhighlights the item so
                // a failed read leaves it off.
                SharedHelpers.logErrorFromObject(NerdStatsButtonController.LOGGER.atSevere().with(LogTags.TAG, "NerdStatsBottomSheetBtn"), obj, "Error getting player feature settings.",
                        "com/google/android/apps/youtube/music/player/controls/NerdStatsBottomSheetButtonController",
                        "maybeShowNerdStats", 'i', "NerdStatsBottomSheetButtonController.java");
                ((NerdStatsButtonController) this.target).preference.setHighlighted(false);
                return;
            // Logs a warning, then calls a() on the target.
            case 1: {
                Throwable error = (Throwable) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) DefaultPivotBarController.LOG.atWarning().with(LogTags.TAG, "DefaultPivotBarCtlr"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/navigation/DefaultPivotBarController",
                        "doGuideServiceRequest", 436, "DefaultPivotBarController.java"))
                        .log("Failed to load guide response from network.");
                ((awdm) this.target).a();
                return;
            }
            case 2:
                NerdStatsState nerdStatsState = (NerdStatsState) obj;
                // A null state leaves the current highlight unchanged.
                if (nerdStatsState != null) {
                    ((NerdStatsButtonController) this.target).preference.setHighlighted(nerdStatsState.enabled);
                    return;
                }
                return;
            case 3:
                // Boolean.TRUE.equals treats null like false; refreshState runs either way.
                if (Boolean.TRUE.equals((Boolean) obj)) {
                    ((SignInFragment) this.target).useAlternateSignIn = true;
                }
                ((SignInFragment) this.target).refreshState();
                return;
            case 4:
                LifecycleState2 lifecycleState = (LifecycleState2) obj;
                // Emits only while the subscriber is still attached, so nothing is pushed after
                // disposal.
                if (!((ObservableEmitter) this.target).isDisposed()) {
                    ((ObservableEmitter) this.target).onNext(lifecycleState);
                    return;
                }
                return;
            case 5:
                Uri.Builder builder = (Uri.Builder) obj;
                int i = InnerTubeRetryPolicy.defaultValue;
                // With a null builder nothing is appended. A missing retrySettings falls back to
                // the default instance, so "retry=1" is appended only when retryEnabled is true on
                // the stored or default settings.
                if (builder != null) {
                    RetrySettings retryPolicy = ((CachedEntityStore) this.target).getEntity().retrySettings;
                    if (retryPolicy == null) {
                        retryPolicy = RetrySettings.DEFAULT_INSTANCE;
                    }
                    if (retryPolicy.retryEnabled) {
                        builder.appendQueryParameter("retry", "1");
                        return;
                    }
                    return;
                }
                return;
            // Case 6 and every unlisted case id behave the same: the result is cast to a List and
            // handed to onItems.
            case 6:
                ((ContentListener) this.target).onItems((List) obj);
                return;
            default:
                ((ContentListener) this.target).onItems((List) obj);
                return;
        }
    }
}
