package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class PrivacyPrefsCommandResolver extends CommandHandler3 {

    private final Activity activity;

    public PrivacyPrefsCommandResolver(Activity activity) {
        // getClass() rejects a null activity at construction.
        activity.getClass();
        this.activity = activity;
    }

    @Override
    public final void prepare(CommandProto command) {
        LiteExtension extension = LiteMessage.checkIsLite(PrivacyPrefsEndpoint.extension);
        command.verifyExtension(extension);
        // Throws unless the command carries the privacy prefs extension, before any intent is
        // built.
        Checks.checkArgument(command.extensions.hasField(extension.descriptor));
        Activity activity = this.activity;
        Intent settingsIntent = SettingsNavigation.createSettingsIntent(activity, SettingsFragmentType.PRIVACY_PREFS_FRAGMENT, command);
        RunnableWrapper.startActivity(activity, settingsIntent);
    }
}
