/*
 * Shows snackbars and confirmation dialogs around removing offline content, and schedules a
 * one-time feedback task. confirmRemoval chooses between a snackbar with an action button and a
 * confirm dialog, and both carry the item id into a callback object. PlaylistAddController reads
 * the public context and dialogQueue fields directly to show its own snackbar.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.text.TextUtils;
import javax.inject.Provider;

public final class OfflineRemovalDialogs {
    private final ContentSizerFactory dialogFactory;
    public final FragmentActivity context;
    public final EntityProvider playlistStore;
    private final OfflineSettings2 preferences;
    public final CommandRouter commandResolver;
    public final SnackbarPresenter dialogQueue;
    private final BackgroundTaskScheduler jobScheduler;
    private final ConfigReader featureFlags;
    private final OfflinePolicy offlineChecker;
    public final Provider commandHolder;

    public OfflineRemovalDialogs(FragmentActivity hostActivity,
                                 EntityProvider playlistStore,
                                 OfflineSettings2 offlineSettings,
                                 CommandRouter commandRouter,
                                 SnackbarPresenter dialogQueue,
                                 BackgroundTaskScheduler backgroundTaskScheduler,
                                 ConfigReader configReader,
                                 OfflinePolicy offlinePolicy,
                                 ContentSizerFactory dialogFactory,
                                 Provider provider3) {
        this.context = hostActivity;
        this.playlistStore = playlistStore;
        this.preferences = offlineSettings;
        this.commandResolver = commandRouter;
        this.dialogQueue = dialogQueue;
        this.jobScheduler = backgroundTaskScheduler;
        this.featureFlags = configReader;
        this.offlineChecker = offlinePolicy;
        this.dialogFactory = dialogFactory;
        this.commandHolder = provider3;
    }

    /**
     * A null or empty token is ignored. Otherwise a one-time task named
     * auto_offline_removal_feedback_task is scheduled with the token in its bundle and the shared
     * backoff policy from OfflineBundles.
     */
    public final void scheduleRemovalFeedback(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        BackgroundTaskScheduler jobScheduler = this.jobScheduler;
        str.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("task_bundle_feedback_token_key", str);
        jobScheduler.scheduleOneTimeTask("auto_offline_removal_feedback_task", 1L, 1, 1,
                false, bundle, OfflineBundles.backoffPolicy, false);
    }

    /**
     * Shows the string resource i as a snackbar with no action.
     */
    public final void showMessage(int i) {
        SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
        CharSequence text = this.context.getText(i);
        ((SnackbarBuilderImpl) builder).setText(text);
        SnackbarModalContainer2 snackbarModel = builder.build5();
        this.dialogQueue.show(snackbarModel);
    }

    /**
     * When settings require confirmation or the device is constrained, a snackbar is shown whose
     * action button uses ActionClickListener case 5 with this and the id. Otherwise the confirm
     * dialog is shown straight away.
     */
    public final void confirmRemoval(String str) {
        if (this.preferences.shouldConfirmRemoval()
                || DeviceChecks.isConstrained(this.context)) {
            SnackbarPresenter dialogQueue = this.dialogQueue;
            FragmentActivity activity = this.context;
            SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
            CharSequence text = activity.getText(2132019702);
            ((SnackbarBuilderImpl) builder).setText(text);
            builder.setAction(activity.getText(2132017423),
                    new ActionClickListener(this, str, 5));
            SnackbarModalContainer2 snackbarModel = builder.build5();
            dialogQueue.show(snackbarModel);
        } else {
            showRemovalDialog(str);
        }
    }

    public final void showRemovalDialog(String str) {
        // The first string is used only when both the feature flag and the carrier check are true;
        // if either is false, the second string is used.
        int removeTextId =
                this.featureFlags.isEnabled() && this.offlineChecker.isCarrierAllowed()
                        ?
                        2132020032
                        :
                        2132017452;

        // The confirm callback is DispatchRunnable4 case 15, holding this and the id, so the
        // removal work runs only after the user confirms.
        this.dialogQueue.show(this.dialogFactory.buildConfirmDialog(removeTextId,
                new DispatchRunnable4(this, str, 15), false));
    }
}
