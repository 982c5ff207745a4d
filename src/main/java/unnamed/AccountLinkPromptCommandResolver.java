/*
 * Opens an account screen for a command that carries the account-link prompt extension. When
 * DeviceChecks.isSupported accepts the activity, it starts an account-settings intent for a
 * result; otherwise it starts the intent BrowserPeer.createIntent builds with argument 1. A
 * command without the extension is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Handles account link prompt commands.
 */
public final class AccountLinkPromptCommandResolver extends CommandHandler3 {
    private final Activity activity;
    private final Lazy accountProvider;

    public AccountLinkPromptCommandResolver(Activity activity, Lazy accountProvider) {
        this.activity = activity;
        this.accountProvider = accountProvider;
    }

    @Override
    public final void prepare(CommandProto command) {
        // A null command throws NullPointerException here, before any extension lookup.
        command.getClass();

        // 1. Initialize Extension
        GeneratedMessageLite.GeneratedExtension typeKey = ExtensionAccess.checkIsLite(AccountLinkPromptProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, typeKey);

        // 2. Conditional Execution
        if (ExtensionAccess.hasField(command, typeKey)) {

            if (DeviceChecks.isSupported(activity)) {
                ResultSource3 source = (ResultSource3) accountProvider.get();
                
                // The lazy account source is only resolved on this branch, and the intent is built
                // for the identity it yields at the time of the call.
                Intent intent = MusicRendererUtils.buildAccountSettingsIntent(source.getEmpty());
                
                // The request code 51937 is the same one the sign-in and sign-up resolvers use, so
                // the activity's onActivityResult sees one code for all three.
                activity.startActivityForResult(intent, 51937);

            } else {
                Intent intent = BrowserPeer.createIntent(activity, 1);
                
                RunnableWrapper.startActivity(activity, intent);
            }
        }
    }
}
