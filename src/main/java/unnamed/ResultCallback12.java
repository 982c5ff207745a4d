/*
 * Result callback whose caseId fixes both the target's type and the handling. Case 0 serves
 * PlaylistEditFragment: success rebinds the edit response, and failure shows the formatted error
 * through its snackbar presenter. Case 1 loads a player response's artwork into a pending
 * connection dialog, or logs the failure. Case 2 posts a follow-up task on the activity handler
 * either way. Any other id updates ConnectionViews for a paired device.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class ResultCallback12 implements Callback9 {
    public final Object target;
    /**
     * Also fixes the casts of token and device in each callback; a target of the wrong type throws
     * ClassCastException.
     */
    private final int caseId;

    public ResultCallback12(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object token, final Object device) {
        switch (this.caseId){
            case 0:
                PlaylistEditFragment host2 = (PlaylistEditFragment) this.target;
                host2.bindData((PlaylistEditResponseModel) device);
                break;
            case 1:
                ConnectionPendingDialogSession session = (ConnectionPendingDialogSession) this.target;
                PlayerResponse response = (PlayerResponse) device;
                // The thumbnail is loaded only while the session is still open and its dialog and
                // thumbnail view exist.
                if(!session.isFinished() && session.dialog != null && session.dialog.thumbnail != null){
                    response.getVideoDetails();
                    session.controller.dialogFactory.loadThumbnail(session.dialog.thumbnail, response.getVideoDetails().getArtworkThumbnail(), ImageLoadOptions.DEFAULT);
                }
                break;
            case 2:
                // Hands the uri and drawable to the activity handler; onError posts a
                // DelayedLayoutTask through the same handler.
                DispatchRunnable19 runnable = new DispatchRunnable19(this, (Uri) token, (Drawable) device, 1);
                ((AppCompatActivity) this.target).handler.post(runnable);
                break;
            default:
                ConnectionViews connectionViews = (ConnectionViews) this.target;
                Token4 zeroconfToken = (Token4) token;
                CloudPairedDevice pairedDevice = (CloudPairedDevice) device;

                // Resets the artwork to a fixed icon and tint, then tags one view with the paired
                // device's lounge token. With prefs enabled, controls are disabled and the action
                // button carries the token. Otherwise the action text is tinted, enabled and
                // carries it.
                connectionViews.artwork.clearArtwork();
                connectionViews.artwork.setImageResource(2131231904);
                FragmentActivity hostActivity = connectionViews.activity;
                connectionViews.artwork.setIconTint(CommonUtils3.getColorStateListAttr(hostActivity, 2130970964));
                if (connectionViews.prefs.isEnabled()) {
                    connectionViews.setControlsEnabled(false);
                    connectionViews.actionButton.setTag(R.id.zeroconfTokenViewTag, pairedDevice.getLoungeData().token);
                } else {
                    connectionViews.actionText.getBackground().setColorFilter(
                            CommonUtils3.getColorAttr(hostActivity, 2130970964),
                            PorterDuff.Mode.MULTIPLY);
                    connectionViews.actionText.setTextColor(
                            CommonUtils3.getColorAttr(hostActivity, 2130971055));
                    connectionViews.actionText.setEnabled(true);
                    connectionViews.actionText.setTag(R.id.zeroconfTokenViewTag, pairedDevice.getLoungeData().token);
                }
                break;
        }
    }

    @Override
    public final void onError(Object token, Exception e) {
        switch (this.caseId){
            case 0:
                PlaylistEditFragment host = (PlaylistEditFragment) this.target;
                SnackbarPresenter pendingDialog = host.pendingDialog;
                SnackbarMessageBuilder messageBuilder = SnackbarPresenter.newBuilder();
                // The exception is turned into user text by the fragment's errorFormatter.
                String message = host.errorFormatter.format(e);
                ((SnackbarMessageBuilderImpl) messageBuilder).setTextValue(message);
                pendingDialog.show(messageBuilder.build5());
                break;
            case 1:
                // Failure only logs at severe level; the dialog keeps its current background.
                SharedHelpers.logDebugWithCause(ConnectionPendingDialogController.LOGGER.atSevere().with(LogTags.TAG, "ConnectionPendingDlgCtlr"),
                        "Error fetching PlayerResponse model to show background thumbnail.",
                        "com/google/android/apps/youtube/music/player/ConnectionPendingDialogFragmentController$PendingDialogSession$1",
                        "onError", '\u00d2', "ConnectionPendingDialogFragmentController.java", e);
                break;
            case 2:
                DelayedLayoutTask task = new DelayedLayoutTask(this, 2);
                ((AppCompatActivity) this.target).handler.post(task);
                break;
            default:
                Token4 zeroconfToken = (Token4) token;
                ConnectionViews connectionViews = (ConnectionViews) this.target;

                FragmentActivity hostActivity = connectionViews.activity;
                // Failure recolours the artwork with the error colour, swaps in a fixed error
                // image, and announces the state for accessibility.
                int errorColor = CommonUtils3.getColorAttr(hostActivity, 2130970973);

                connectionViews.artwork.setIconColor(errorColor);
                connectionViews.artwork.setTintList(ColorStateList.valueOf(errorColor));
                connectionViews.artwork.clearArtwork();
                connectionViews.artwork.setImageResource(2131232382);
                connectionViews.artwork.setIconTint(
                        CommonUtils3.getColorStateListAttr(hostActivity, 2130971054));
                AccessibilityManager accessibilityManager = (AccessibilityManager)
                        hostActivity.getApplicationContext().getSystemService("accessibility");
                // setStateDescription exists only from API 30, and the announcement is made only
                // while accessibility is enabled. The state view then receives accessibility
                // action 64.
                if (Build.VERSION.SDK_INT >= 30 && accessibilityManager != null && accessibilityManager.isEnabled()) {
                    connectionViews.stateView.setStateDescription(
                            hostActivity.getBaseContext().getString(2132019888));
                    connectionViews.stateView.performAccessibilityAction(64, null);
                }
                break;
        }
    }
}
