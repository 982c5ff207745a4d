/*
 * Handles a command that carries sync settings. Unless the layout is compact and the prompt is not
 * needed, it refreshes the onboarding prompt state and, when the settings enable sync, runs a
 * follow-up task once that refresh finishes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OptInCommandHandler extends CommandHandler3 {
    public final BrowseNavigator clock;
    public final OnboardingHelper onboardingHelper;
    public final PivotBarController dialogController;
    private final StartPageController settings;
    private final Executor executor;
    public final PivotBarResponse accountHandler;

    public OptInCommandHandler(BrowseNavigator clock, OnboardingHelper onboardingHelper, PivotBarController dialogController, StartPageController settings, Executor executor, PivotBarResponse accountHandler) {
        this.clock = clock;
        this.onboardingHelper = onboardingHelper;
        this.dialogController = dialogController;
        this.settings = settings;
        this.executor = executor;
        this.accountHandler = accountHandler;
    }

    @Override
    public final void execute(CommandProto cmd, Map args) {
        // shouldShowPrompt, which may block briefly, is evaluated only when the layout is compact.
        if (!this.settings.isCompactLayout() || this.onboardingHelper.shouldShowPrompt()) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistSyncSettingsExtensions.SYNC_SETTINGS);
            ExtensionAccess.verifyExtensionContainingType(cmd, extension);
            // A command without the sync-settings extension fails this state check.
            CommonUtils.checkState(ExtensionAccess.hasField(cmd, extension));
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(PlaylistSyncSettingsExtensions.SYNC_SETTINGS);
            ExtensionAccess.verifyExtensionContainingType(cmd, extension2);
            Object rawValue = ExtensionAccess.getField(cmd, extension2);
            // A missing stored value falls back to the extension default; otherwise it is
            // converted from its stored form.
            Object value = rawValue == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, rawValue);
            OnboardingHelper onboardingHelper2 = this.onboardingHelper;
            PlaylistSyncSettings settings2 = (PlaylistSyncSettings) value;
            // The refresh starts whatever the settings hold; only the follow-up depends on them.
            ListenableFuture done = onboardingHelper2.refreshPromptState();
            if ((settings2.b & 1) != 0 && settings2.enabled) {
                // TaskRunner2 gets this handler, the settings and the args map, and runs on the
                // injected executor once the refresh future completes, whether it succeeded or
                // failed.
                done.addListener(new TaskRunner2(this, settings2, args, 6), this.executor);
            }
        }
    }
}
