/*
 * Answers the outcome of a family creation flow for the command that FamilyFlowLauncher registered
 * it with. On confirmation it routes the command's success command. On rejection it routes the
 * failure command if there is one, or else shows a failure dialog through the launcher's
 * OverlayController. Each callback re-reads the FamilyCreateFlowCommand extension from the stored
 * command and uses the default instance when the extension is absent.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

final class FlowResultListener implements FlowResultCallback {
    private final CommandProto request;
    final FamilyFlowLauncher owner;

    public FlowResultListener(FamilyFlowLauncher familyFlowLauncher, CommandProto request) {
        this.owner = familyFlowLauncher;
        this.request = request;
    }

    @Override
    public final void onConfirmed() {
        GeneratedMessageLite.GeneratedExtension registry = ExtensionAccess.checkIsLite(FamilyCreateFlowCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(request, registry);
        Object req = ExtensionAccess.getField(request, registry);
        FamilyCreateFlowCommand flow = (FamilyCreateFlowCommand) (req == null ? registry.getDefaultValue() : ExtensionAccess.fromFieldSetType(registry, req));
        // Bit 32 marks the success command as present; without it a confirmation has no effect.
        if ((flow.bitField0 & 32) != 0) {
            CommandProto confirm = flow.onSuccessCommand;
            if (confirm == null) confirm = CommandProto.DEFAULT_INSTANCE;
            FamilyFlowLauncher launcher = owner;
            launcher.commandSender.route(confirm, null);
        }
    }

    @Override
    public final void onRejected() {
        GeneratedMessageLite.GeneratedExtension registry = ExtensionAccess.checkIsLite(FamilyCreateFlowCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(request, registry);
        Object req = ExtensionAccess.getField(request, registry);
        FamilyCreateFlowCommand flow = (FamilyCreateFlowCommand) (req == null ? registry.getDefaultValue() : ExtensionAccess.fromFieldSetType(registry, req));
        // The failure command, marked by bit 16, takes precedence: with bitField0 = 20, bits 16
        // and 4 are both set, so the failure command is routed and no dialog is shown.
        if ((flow.bitField0 & 16) != 0) {
            CommandProto cancel = flow.onFailureCommand;
            if (cancel == null) cancel = CommandProto.DEFAULT_INSTANCE;
            FamilyFlowLauncher launcher = owner;
            launcher.commandSender.route(cancel, null);
            return;
        }
        RequestMessage2 cancelDialog = null;
        if ((flow.bitField0 & 4) != 0) {
            RequestMessage3 dialog = flow.failureDialog;
            if (dialog == null) dialog = RequestMessage3.DEFAULT_INSTANCE;
            // With bit 4 set a dialog is always shown: the matching content, or the default
            // RequestMessage2 for any other content case.
            if (dialog.contentCase == 86135402) cancelDialog = (RequestMessage2) dialog.content;
            else cancelDialog = RequestMessage2.defaultInstance;
        }
        if (cancelDialog != null) {
            owner.sessionState.show(cancelDialog);
        }
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }
}
