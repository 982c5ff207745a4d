/*
 * Result callback for a selection dialog that acts only on decline and ignores accept and
 * dismissal. On decline it picks the command to inspect, preferring the request's secondary
 * command. It then applies the stored model and extras through the owning controller unless that
 * command carries the client extension.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SelectionDialogResultListener implements DialogResultListener {
    final ClickTracking request;
    final ProfileList model;
    final Map extras;
    final SelectionDialogController owner;

    public SelectionDialogResultListener(SelectionDialogController owner, ClickTracking request, ProfileList model,
            Map extras) {
        this.request = request;
        this.model = model;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final void onAccept() {
    }

    @Override
    public final void onDismissed(boolean dismissed) {
    }

    @Override
    public final void onDecline() {
        ClickTracking request = this.request;
        // When a secondary command exists, its header decides; otherwise the request's own command
        // does. A missing message is treated as the default CommandProto.
        LargeRendererRequest importantResults = ElementsUtil2.getSecondaryCommand(request);

        // Skip applying the selection when the command carries the client extension
        boolean enabled;
        if (importantResults != null) {
            ExtensibleMessage header = importantResults.requestHeader;
            if (header == null) {
                header = CommandProto.DEFAULT_INSTANCE;
            }
            // checkIsLite and verifyExtensionContainingType ensure the extension belongs to the
            // header's message type before hasField reports whether it is set.
            GeneratedMessageLite.GeneratedExtension extensionType = ExtensionAccess.checkIsLite(ClientCommandExtensions.clientExtension);
            ExtensionAccess.verifyExtensionContainingType(header, extensionType);
            enabled = ExtensionAccess.hasField(header, extensionType);
        } else {
            ExtensibleMessage footer = request.command;
            if (footer == null) {
                footer = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionType = ExtensionAccess.checkIsLite(ClientCommandExtensions.clientExtension);
            ExtensionAccess.verifyExtensionContainingType(footer, extensionType);
            enabled = ExtensionAccess.hasField(footer, extensionType);
        }

        if (!enabled) {
            owner.applySelection(model, extras);
        }
    }
}
