/*
 * Requires the notifications opt-in extension on the command, throwing IllegalArgumentException
 * without it, then asks the onboarding helper to request the notification permission; the args map
 * is not read.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationsOptInCommandHandler extends CommandHandler3 {
    private final OnboardingHelper onboardingHelper;

    public NotificationsOptInCommandHandler(OnboardingHelper onboardingHelper) {
        this.onboardingHelper = onboardingHelper;
    }

    @Override
    public final void execute(CommandProto cmd, Map args) {
        cmd.getClass();
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(NotificationsExtensions.NOTIFICATIONS_OPT_IN);
        ExtensionAccess.verifyExtensionContainingType(cmd, extension);
        if (!ExtensionAccess.hasField(cmd, extension)) {
            throw new IllegalArgumentException("Command is missing musicShowNotificationsOptInCommand extension.");
        }
        // The helper makes the request only on Android 13 or later.
        this.onboardingHelper.requestNotificationPermission();
    }
}
