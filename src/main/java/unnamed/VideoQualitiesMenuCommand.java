/*
 * Handles the video-qualities menu command: it requires the command to carry the menu extension,
 * optionally logs a click, then shows the quality bottom sheet on the host's activity. The sheet
 * is looked up by tag so an existing one is reused, and it is shown only when neither added nor
 * visible. The Lazy logger is resolved only when the flag is on, and nothing is shown when the
 * host's activity is not a FragmentActivity.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ExtensionAccess;

import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoQualitiesMenuCommand extends CommandHandler3 {
    private final CloseConfirmationHost host;
    private final Lazy loggingProvider;
    private final ExperimentFlags commandRouter;

    public VideoQualitiesMenuCommand(CloseConfirmationHost closeConfirmationHost, Lazy provider2, ExperimentFlags experimentFlags) {
        this.host = closeConfirmationHost;
        this.loggingProvider = provider2;
        this.commandRouter = experimentFlags;
    }

    @Override // unnamed.CommandHandler3
    public final void prepare(CommandProto commandProto) {
        GeneratedMessageLite.GeneratedExtension menuExtension = ExtensionAccess.checkIsLite(VideoQualitiesMenuEndpoint.videoQualitiesMenuCommand);
        ExtensionAccess.verifyExtensionContainingType(commandProto, menuExtension);
        // Fails the check unless the command carries the videoQualitiesMenuCommand extension; the
        // call before it confirms the extension belongs to this message type.
        CommonHelpers.checkTrue(ExtensionAccess.hasField(commandProto, menuExtension));
        // Flag 45858970, default false, gates a generic-click log on a fixed visual element type
        // before the menu appears.
        boolean loggingEnabled = this.commandRouter.getBooleanFlagSafe(128, 45858970L, false);
        FragmentActivity hostActivity = null;
        if (loggingEnabled) {
            ((InteractionLoggerController) this.loggingProvider.get()).getLogger()
                    .onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(141877)), null);
        }
        Object activity = this.host.activity;
        // Any other activity type leaves hostActivity null, so the menu is skipped.
        if (activity instanceof FragmentActivity) {
            hostActivity = (FragmentActivity) activity;
        }
        if (hostActivity != null) {
            // Reusing the fragment found under this tag keeps repeated commands from creating a
            // second sheet.
            Fragment fragment = hostActivity.getSupportFragmentManager().findFragmentByTag("VIDEO_QUALITIES_MENU_BOTTOM_SHEET_FRAGMENT");
            VideoQualityMenuFragment videoQualityMenuFragment;
            if (fragment != null) {
                videoQualityMenuFragment = (VideoQualityMenuFragment) fragment;
            } else {
                videoQualityMenuFragment = new VideoQualityMenuFragment();
            }
            // Showing only when the fragment is neither added nor visible keeps a sheet that is
            // already present from being shown twice.
            if (!videoQualityMenuFragment.isAdded() && !videoQualityMenuFragment.isVisible()) {
                videoQualityMenuFragment.show(hostActivity.getSupportFragmentManager(), "VIDEO_QUALITIES_MENU_BOTTOM_SHEET_FRAGMENT");
            }
        }
    }
}
