/*
 * Opens an account screen for a command that carries the sign-up prompt extension. On supported
 * devices it starts an account-settings intent for the lazily fetched identity and waits for a
 * result. Otherwise it starts the intent BrowserPeer.createIntent builds with argument 2. A
 * command without the extension is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Handles sign-up prompt commands.
 */
public final class SignUpPromptCommandResolver extends CommandHandler3 {
    private final Activity activity;
    private final Lazy accountProvider;

    public SignUpPromptCommandResolver(Activity activity, Lazy accountProvider) {
        this.activity = activity;
        this.accountProvider = accountProvider;
    }

    @Override
    public final void prepare(CommandProto command) {
        // A null command throws NullPointerException here, before any extension lookup.
        command.getClass();

        // 1. Initialize Extension
        GeneratedMessageLite.GeneratedExtension typeKey = ExtensionAccess.checkIsLite(SignUpPromptProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, typeKey);

        // 2. Conditional Execution
        if (ExtensionAccess.hasField(command, typeKey)) {

            if (DeviceChecks.isSupported(activity)) {
                ResultSource3 source = (ResultSource3) accountProvider.get();
                
                Intent intent = MusicRendererUtils.buildAccountSettingsIntent(source.getEmpty());
                
                // This uses the same request code as the account-link and sign-in resolvers, so
                // results arrive under one code.
                activity.startActivityForResult(intent, 51937);

            } else {
                Intent intent = BrowserPeer.createIntent(activity, 2);
                
                RunnableWrapper.startActivity(activity, intent);
            }
        }
    }
}
