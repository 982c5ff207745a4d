/*
 * Resolves an opt-out command by showing a confirmation AlertDialog in the activity. resolve
 * dismisses any dialog still held, takes the message from the command's OptOutCommandData
 * extension, and links the positive button to a DialogClickListener that carries the command and
 * map. prepare does nothing and canResolve always answers true. The dialog field keeps the last
 * dialog shown, so the next resolve dismisses it before creating another.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Map;
import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;

public final class OptOutDialogCommand implements CommandResolver2 {
    public static final GoogleLogger logger;

    public final OptOutStore optOutStore;
    public final ElementLogger2 eventLogger;
    public final CommandRouter2 commandRouter;
    public final Executor executor;
    public final FragmentActivity activity;
    private final DialogBuilderFactory dialogBuilderFactory;
    protected AlertDialog dialog;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/commands/NotificationOptOutCommand");
    }

    public OptOutDialogCommand(FragmentActivity activity, OptOutStore optOutStore, ElementLogger2 eventLogger, CommandRouter2 commandRouter,
                               Executor executor, DialogBuilderFactory dialogBuilderFactory) {
        this.activity = activity;
        this.optOutStore = optOutStore;
        this.eventLogger = eventLogger;
        this.commandRouter = commandRouter;
        this.executor = executor;
        this.dialogBuilderFactory = dialogBuilderFactory;
    }

    @Override
    public final void prepare(CommandProto commandProto) {
    }

    @Override
    public final boolean canResolve() {
        return true;
    }

    @Override
    public final void resolve(CommandProto command, Map map) {
        // Dismissing first means repeated resolves leave only one dialog showing.
        if (dialog != null) {
            dialog.dismiss();
        }
        final DialogBuilderFactory dialogBuilderFactory = this.dialogBuilderFactory;
        final FragmentActivity activity = this.activity;
        AlertDialog.Builder dialogBuilder = dialogBuilderFactory.newBuilder(activity);
        GeneratedMessageLite.GeneratedExtension optOutExtension = OptOutCommandData.commandExtension;
        // checkIsLite and verifyExtensionContainingType run before any read, so a command of the
        // wrong message type fails here rather than during hasField.
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(optOutExtension);
        ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
        CharSequence message;
        // Without the extension, the message is the empty string. With it, text e is used only
        // when bit 8 of c is set; otherwise null text is passed to TextFormatter.format.
        if (ExtensionAccess.hasField(command, checkedExtension)) {
            GeneratedMessageLite.GeneratedExtension dataExtension = ExtensionAccess.checkIsLite(optOutExtension);
            ExtensionAccess.verifyExtensionContainingType(command, dataExtension);
            Object extensionValue = ExtensionAccess.getField(command, dataExtension);
            // A null stored value falls back to the extension's default OptOutCommandData.
            OptOutCommandData optOutData = (OptOutCommandData) (extensionValue == null ? dataExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(dataExtension, extensionValue));
            FormattedTextProto confirmationText;
            if ((optOutData.c & 8) != 0) {
                confirmationText = optOutData.e;
                if (confirmationText == null) {
                    confirmationText = FormattedTextProto.DEFAULT_INSTANCE;
                }
            } else {
                confirmationText = null;
            }
            message = TextFormatter.format(null, confirmationText, null, false);
        } else {
            message = "";
        }
        // The negative button has no listener, so it only closes the dialog. Only the positive
        // button passes the command on, through the DialogClickListener with code 2.
        dialog = dialogBuilder.setMessage(message).setNegativeButton(2132017613, null)
                .setPositiveButton(activity.getString(2132018926), new DialogClickListener(this, command, map, 2))
                .create();
        dialog.show();
    }
}
