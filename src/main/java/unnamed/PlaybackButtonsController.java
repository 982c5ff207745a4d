/*
 * Shows or hides the picker's microphone and remote buttons for the current cast session.
 * bindViews must run first to find the two buttons; updateControlsUi then hides both when the
 * controller has no selection, otherwise decides each from the MdxSession's capabilities and
 * state, sets its icon and click listener, and registers a footer logging element on
 * controller.state. Session stop and update events re-run updateControlsUi, while session start
 * does nothing. launchSmartRemote opens the smart remote activity in a given mode and then
 * dismisses the picker dialog.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class PlaybackButtonsController implements SessionListener2 {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/mediaroute/devicepicker/DevicePickerPlaybackButtonsController");
    public final Context context;
    /**
     * Null until bindViews runs, or when the layout lacks the id; updateControlsUi skips a null
     * button.
     */
    ImageView micButton;
    ImageView remoteButton;
    public final DevicePickerController controller;
    public final DevicePickerSession session;
    private final ExperimentFlags experimentFlags;
    private final FeatureFlags featureFlags;
    private final SpanSizeProvider iconResolver;

    public PlaybackButtonsController(Context context, DevicePickerController controller, ExperimentFlags featureFlagAccessor, FeatureFlags featureFlags, SpanSizeProvider iconResolver, DevicePickerSession session) {
        this.context = context;
        this.controller = controller;
        this.experimentFlags = featureFlagAccessor;
        this.featureFlags = featureFlags;
        this.iconResolver = iconResolver;
        this.session = session;
    }

    public final void bindViews(View elementView) {
        micButton = elementView.findViewById(R.id.device_picker_mic_button);
        remoteButton = elementView.findViewById(R.id.device_picker_remote_button);
    }

    /**
     * context must be a FragmentActivity, since it is cast when dismissing the dialog. If no
     * activity handles the intent, ActivityNotFoundException is swallowed before the dismiss, so
     * the dialog stays open.
     */
    public final void launchSmartRemote(Context context, int mode) {
        try {
            Intent smartRemoteIntent = SpanUtils.createSmartRemoteIntent(context);
            // Android requires this flag when an activity is started from a context that is not an
            // activity; it is set here in every case.
            smartRemoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            smartRemoteIntent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.startingUiMode", mode);
            smartRemoteIntent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.dialogStyle",
                    SharedHelpers.isThemeEnabled(context) ? R.style.TransparentPicasso : R.style.TransparentYouTube3);
            SpanUtils.launchActivity(context, smartRemoteIntent);
            controller.dismissDialog((FragmentActivity) context, 3);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public final void updateControlsUi() {
        ImageView micButton = this.micButton;
        ImageView remoteButton = this.remoteButton;

        // Without a selection both buttons are hidden and the session is never read.
        if (!controller.hasSelection()) {
            if (micButton != null) {
                micButton.setVisibility(View.GONE);
            }
            if (remoteButton != null) {
                remoteButton.setVisibility(View.GONE);
            }
            return;
        }

        if (micButton != null) {
            boolean shouldShowButton = false;
            MdxSession mdxSession = session.session;
            // getClass() throws NullPointerException at once if experimentFlags is null.
            experimentFlags.getClass();
            if (mdxSession != null) {
                // With the flag off, either the mic or the dpa capability shows both buttons; with
                // it on, each button needs its own. Example: a session offering only dpa shows
                // both buttons when the flag is off and only the remote button when it is on.
                shouldShowButton = mdxSession.hasCapability("mic");
                if (!experimentFlags.getBooleanFlagSafe(177, 45702180L, false)) {
                    shouldShowButton = mdxSession.hasCapability("dpa") || shouldShowButton;
                }
                // Session state 0 or 2 hides the button whatever the capabilities; a null session
                // hides it too.
                if (mdxSession.getState() == 2 || mdxSession.getState() == 0 || !shouldShowButton) {
                    shouldShowButton = false;
                }
            }
            if (shouldShowButton) {
                Drawable microphoneIcon = null;
                // The resolver is tried first; a null from it, or a disabled resolver, falls back
                // to the bundled drawable.
                if (featureFlags != null && iconResolver != null && featureFlags.useResolvedIcons()) {
                    microphoneIcon = iconResolver.getBackgroundDrawable(context, IconType.MICROPHONE);
                }
                try {
                    if (microphoneIcon == null) {
                        microphoneIcon = context.getDrawable(R.drawable.ic_google_mic_vd_theme_24);
                    }
                } catch (Resources.NotFoundException e) {
                    // The missing resource is only logged; the button is still shown, keeping its
                    // previous image.
                    SharedHelpers.logDebugWithCause(LOGGER.atFine(), "microphoneIcon resource wasn't found.", "com/google/android/libraries/youtube/mdx/mediaroute/devicepicker/DevicePickerPlaybackButtonsController", "updateControlsUi", ']', "DevicePickerPlaybackButtonsController.java", e);
                }
                if (microphoneIcon != null) {
                    microphoneIcon = SpanUtils.tintDrawable(context, microphoneIcon);
                    micButton.setImageDrawable(microphoneIcon);
                }
                // A new listener is attached on each refresh, replacing the earlier one.
                micButton.setOnClickListener(new ActionClickListener4(this, 16, null));
                micButton.setVisibility(View.VISIBLE);
                DevicePickerState state = controller.state;
                // The existing mic element is passed in; a null result keeps it.
                LoggableElement item = state.createFooterItem(state.micItem, VeTypeRegistry.createVeType(78759));
                if (item != null) {
                    state.micItem = item;
                }
            } else {
                micButton.setVisibility(View.GONE);
            }
        }

        if (remoteButton != null) {
            boolean shouldShowButton = false;
            MdxSession mdxSession = session.session;
            experimentFlags.getClass();
            if (mdxSession != null) {
                // Mirrors the mic test with the two capabilities swapped.
                shouldShowButton = mdxSession.hasCapability("dpa");
                if (!experimentFlags.getBooleanFlagSafe(177, 45702180L, false)) {
                    shouldShowButton = mdxSession.hasCapability("mic") || shouldShowButton;
                }
                if (mdxSession.getState() == 2 || mdxSession.getState() == 0 || !shouldShowButton) {
                    shouldShowButton = false;
                }
            }
            if (shouldShowButton) {
                Drawable remoteIcon = null;
                if (featureFlags != null && iconResolver != null && featureFlags.useResolvedIcons()) {
                    remoteIcon = iconResolver.getBackgroundDrawable(context, IconType.REMOTE);
                }
                if (remoteIcon == null) {
                    try {
                        remoteIcon = context.getDrawable(R.drawable.ic_sound_vd1_theme_24);
                    } catch (Resources.NotFoundException e) {
                        SharedHelpers.logDebugWithCause(LOGGER.atFine(), "remoteIcon resource wasn't found.", "com/google/android/libraries/youtube/mdx/mediaroute/devicepicker/DevicePickerPlaybackButtonsController", "updateControlsUi", '\u0081', "DevicePickerPlaybackButtonsController.java", e);
                    }
                }
                if (remoteIcon != null) {
                    remoteIcon = SpanUtils.tintDrawable(context, remoteIcon);
                    remoteButton.setImageDrawable(remoteIcon);
                }
                remoteButton.setOnClickListener(new ActionClickListener4(this, 17, null));
                remoteButton.setVisibility(View.VISIBLE);
                DevicePickerState onScreenState = controller.state;
                LoggableElement item = onScreenState.createFooterItem(onScreenState.remoteItem, VeTypeRegistry.createVeType(78760));
                if (item != null) {
                    onScreenState.remoteItem = item;
                }
            } else {
                remoteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Session start does not refresh the buttons; the first refresh comes from an update or stop
     * event, or a direct call.
     */
    @Override
    public final void onSessionStarted(MdxSession mdxSession) {
    }

    @Override
    public final void onSessionStopped(MdxSession mdxSession) {
        updateControlsUi();
    }

    @Override
    public final void onSessionUpdated(MdxSession mdxSession) {
        updateControlsUi();
    }

}
