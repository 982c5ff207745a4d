/*
 * Opens the privacy preferences settings screen for a command that carries the
 * PrivacyPrefsEndpoint extension. prepare checks that the extension is present, builds a settings
 * intent for the privacy fragment that includes the command itself, and starts it from the held
 * activity.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.app.Activity;
import android.content.Intent;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PrivacyPrefsCommandResolver extends CommandHandler3 {

    private final Activity activity;

    public PrivacyPrefsCommandResolver(Activity activity) {
        activity.getClass();
        this.activity = activity;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PrivacyPrefsEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        // Throws IllegalArgumentException when the extension is missing, so no activity is
        // launched.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, extension));
        Activity activity = this.activity;
        Intent settingsIntent = SettingsNavigation.createSettingsIntent(activity, SettingsFragmentType.PRIVACY_PREFS_FRAGMENT, command);
        RunnableWrapper.startActivity(activity, settingsIntent);
    }
}
