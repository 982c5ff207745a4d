/*
 * Handles a command that carries a ShowDialogCommand extension, acting on which kind of content
 * the dialog holds. One content case is passed to the OverlayController to be shown. Another
 * builds a confirm dialog through ConfirmDialogController from the context, router, logger and
 * launcher given at construction, plus a listener taken from the caller's extras. prepare does
 * nothing and isAsync reports true.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public class ConfirmDialogHandler implements CommandResolver2 {
    private final Context context;
    private final OverlayController sessionState;
    private final CommandRouter2 commandSender;
    private final LayersInteractionLogger clientInfo;
    private final DialogLauncher dialogLauncher;

    public ConfirmDialogHandler(Context context, OverlayController sessionState, CommandRouter2 commandSender, LayersInteractionLogger clientInfo, DialogLauncher dialogLauncher) {
        this.context = context;
        this.sessionState = sessionState;
        this.commandSender = commandSender;
        this.clientInfo = clientInfo;
        this.dialogLauncher = dialogLauncher;
    }

    @Override
    public final void prepare(CommandProto command) {}

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute(CommandProto command, Map extras) {
        // verifyExtensionContainingType throws if the extension does not belong to the command's
        // message type, and an absent extension yields the default ShowDialogCommand instead of
        // null.
        GeneratedMessageLite.GeneratedExtension registry = ExtensionAccess.checkIsLite(ShowDialogCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, registry);
        Object payload = ExtensionAccess.getField(command, registry);
        ShowDialogCommand dialog = (ShowDialogCommand) (payload == null ? registry.getDefaultValue() : ExtensionAccess.fromFieldSetType(registry, payload));
        DialogContent choice = dialog.dialog;
        RequestMessage2 request = null;
        // A null dialog is read as the default DialogContent, so its content case is compared
        // without dereferencing null.
        if ((choice == null ? DialogContent.DEFAULT_INSTANCE : choice).contentCase == 86135402) {
            choice = dialog.dialog;
            if (choice == null) choice = DialogContent.DEFAULT_INSTANCE;
            if (choice.contentCase == 86135402) request = (RequestMessage2) choice.content;
            else request = RequestMessage2.defaultInstance;
        }
        // The first content case wins and returns; the second case is checked only when no request
        // was found.
        if (request != null) {
            sessionState.show(request);
            return;
        }
        choice = dialog.dialog;
        // When the content case matches neither value, execute ends without any effect.
        if ((choice == null ? DialogContent.DEFAULT_INSTANCE : choice).contentCase == 64099105) {
            ClickTracking tracking = null;
            if (choice == null) choice = DialogContent.DEFAULT_INSTANCE;
            if (choice.contentCase == 64099105) tracking = (ClickTracking) choice.content;
            else tracking = ClickTracking.DEFAULT_INSTANCE;
            // The listener is looked up under the key "confirmDialogControllerListener" in the
            // extras map passed to execute.
            ConfirmDialogControllerListener listener = (ConfirmDialogControllerListener) AndroidUtils.getValueOfType(extras, "confirmDialogControllerListener", ConfirmDialogControllerListener.class);
            Context ctx = context;
            LayersInteractionLogger logger = clientInfo;
            CommandRouter2 router = commandSender;
            DialogLauncher launcher = dialogLauncher;
            ConfirmDialogController.create(ctx, tracking, router, logger, null, true, true, listener, null, null, null, launcher, false);
        }
    }
}
