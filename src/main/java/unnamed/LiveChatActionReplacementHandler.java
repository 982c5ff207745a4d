/*
 * Applies a replace-action command to the live chat UI reached through the PlaybackContext.
 * execute reads the command's replace-action extension as a Bounds2, maps its maximum field
 * through SharedHelpers.actionTypeFor, and branches on the result. Type 2 replaces or resets the
 * action panel via getEngagementController, type 3 dispatches a header replacement to the chat
 * state's replyListener, and type 4 hands the whole command to LiveChatActionUtils.handleAction.
 * Other types, and commands without the extension, do nothing. Missing UI pieces make it return
 * silently, while a replacement payload of an unexpected kind is logged as a warning.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LiveChatActionReplacementHandler implements CommandHandler2 {
    private final PlaybackContext context;

    public LiveChatActionReplacementHandler(PlaybackContext context) {
        this.context = context;
    }

    @Override
    public final void prepare(CommandProto command) {
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ReplaceActionProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, actionExtension);
        // Without the extension the command is ignored; the checkIsLite and verify calls below are
        // repeated before each read of the same extension.
        if (ExtensionAccess.hasField(command, actionExtension)) {
            GeneratedMessageLite.GeneratedExtension actionExtension2 = ExtensionAccess.checkIsLite(ReplaceActionProto.extension);
            ExtensionAccess.verifyExtensionContainingType(command, actionExtension2);
            Object storedAction = ExtensionAccess.getField(command, actionExtension2);
            Bounds2 bounds = (Bounds2) (storedAction == null ? actionExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension2, storedAction));
            // actionTypeFor is called again in each branch test, so it has to map the same input
            // to the same type every time for the branches to stay exclusive.
            int type = bounds.maximum;
            // 2 replaces the input action panel, 3 replaces the header, 4 goes to the shared action utilities
            if (SharedHelpers.actionTypeFor(type) == 2) {
                // A null controller means there is no UI to update, so the command is dropped
                // without logging.
                LiveChatUi ui = this.context.getEngagementController();
                if (ui == null)
                    return;

                // Bit mask 2 of minimum gates use of address; when it is clear the panel is reset
                // instead. Example: minimum 3 reads address, while minimum 1 resets.
                if ((bounds.minimum & 2) != 0) {
                    GeneratedMessageLite.ExtendableMessage address = bounds.address;
                    // A null address falls back to the container's default instance, which has no
                    // extensions set, so hasField fails and the warning below is logged.
                    if (address == null)
                        address = ExtensionContainer.DEFAULT_INSTANCE;

                    GeneratedMessageLite.GeneratedExtension panelExtension = ExtensionAccess.checkIsLite(ActionPanelRendererProto.extension);
                    ExtensionAccess.verifyExtensionContainingType(address, panelExtension);
                    if (ExtensionAccess.hasField(address, panelExtension)) {
                        // Wraps the renderer in an EventPayloadMessage; replaceActionPanel
                        // receives the built message.
                        GeneratedMessageLite.Builder builder = EventPayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
                        GeneratedMessageLite.ExtendableMessage address2 = bounds.address;
                        if (address2 == null)
                            address2 = ExtensionContainer.DEFAULT_INSTANCE;

                        GeneratedMessageLite.GeneratedExtension panelExtension2 = ExtensionAccess.checkIsLite(ActionPanelRendererProto.extension);
                        ExtensionAccess.verifyExtensionContainingType(address2, panelExtension2);
                        if (ExtensionAccess.hasField(address2, panelExtension2)) {
                            GeneratedMessageLite.ExtendableMessage address3 = bounds.address;
                            if (address3 == null)
                                address3 = ExtensionContainer.DEFAULT_INSTANCE;

                            GeneratedMessageLite.GeneratedExtension panelExtension3 = ExtensionAccess.checkIsLite(ActionPanelRendererProto.extension);
                            ExtensionAccess.verifyExtensionContainingType(address3, panelExtension3);
                            Object storedRenderer = ExtensionAccess.getField(address3, panelExtension3);
                            ActionPanelRenderer replacement = (ActionPanelRenderer) (storedRenderer == null ? panelExtension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(panelExtension3, storedRenderer));
                            // copyOnWrite must run before writing through instance, so the edits
                            // land in the builder's own copy rather than in a shared message.
                            BuilderAccess.copyOnWrite(builder);
                            EventPayloadMessage instance = (EventPayloadMessage) BuilderAccess.instance(builder);
                            // getClass() serves as a null check: a null renderer throws
                            // NullPointerException here before it is stored.
                            replacement.getClass();
                            instance.payload = replacement;
                            // payloadCase and payload are written as a pair; changing one without
                            // the other leaves the message inconsistent.
                            instance.payloadCase = 132498670;
                        }

                        // Returns right after replacing, so the warning below runs only when
                        // address lacks the renderer extension.
                        ui.replaceActionPanel((EventPayloadMessage) builder.build());
                        return;
                    }

                    ((GoogleLogger.Api) ((GoogleLogger.Api) LiveChatActionUtils.logger.atWarning()).withInjectedLogSite(
                            "com/google/android/libraries/youtube/livechat/action/LiveChatActionHandlerUtils",
                            "performReplaceLiveChatActionPanel", 357, "LiveChatActionHandlerUtils.java"))
                            .log("Unable to replace input action panel. Unknown replacement renderer");
                } else {
                    // Reached when bit mask 2 of minimum is clear, for example when minimum is 0
                    // or 1.
                    ui.resetActionPanel();
                }
            } else {
                if (SharedHelpers.actionTypeFor(type) == 3) {
                    // A null chat state or a clear bit mask 2 ends this branch without logging.
                    PlaybackSession3 state = this.context.getChatState();
                    if (state != null && (bounds.minimum & 2) != 0) {
                        GeneratedMessageLite.ExtendableMessage address = bounds.address;
                        if (address == null)
                            address = ExtensionContainer.DEFAULT_INSTANCE;

                        GeneratedMessageLite.GeneratedExtension headerExtension = ExtensionAccess.checkIsLite(ExtensionHolder3.extension);
                        ExtensionAccess.verifyExtensionContainingType(address, headerExtension);
                        // Only the header extension is accepted here; any other payload falls
                        // through to the warning and return.
                        if (ExtensionAccess.hasField(address, headerExtension)) {
                            GeneratedMessageLite.ExtendableMessage address2 = bounds.address;
                            if (address2 == null)
                                address2 = ExtensionContainer.DEFAULT_INSTANCE;

                            GeneratedMessageLite.GeneratedExtension headerExtension2 = ExtensionAccess.checkIsLite(ExtensionHolder3.extension);
                            ExtensionAccess.verifyExtensionContainingType(address2, headerExtension2);
                            Object storedHeader = ExtensionAccess.getField(address2, headerExtension2);
                            LabeledMessage replacement = (LabeledMessage) (storedHeader == null ? headerExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerExtension2, storedHeader));
                            // With no replyListener the header is read but not sent, and the
                            // method still returns without logging.
                            if (state.replyListener != null) {
                                GeneratedMessageLite.Builder builder = ResponsePayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(builder);
                                ResponsePayloadMessage instance = (ResponsePayloadMessage) BuilderAccess.instance(builder);
                                replacement.getClass();
                                instance.payload = replacement;
                                instance.payloadCase = 130028801;
                                ResponsePayloadMessage request = (ResponsePayloadMessage) builder.build();
                                // The header is wrapped in a ResponsePayloadMessage the same way
                                // the panel payload is wrapped, but with its own fixed case
                                // constant.
                                state.replyListener.dispatch(request);
                            }

                            return;
                        }

                        ((GoogleLogger.Api) ((GoogleLogger.Api) LiveChatActionUtils.logger.atWarning()).withInjectedLogSite(
                                "com/google/android/libraries/youtube/livechat/action/LiveChatActionHandlerUtils",
                                "performReplaceLiveChatHeader", 382, "LiveChatActionHandlerUtils.java"))
                                .log("Unable to replace LiveChatHeader. Unknown replacement renderer");
                        return;
                    }

                    return;
                }

                // Type 4 passes the original command and context on unchanged; actionTypeFor
                // results other than 2, 3 or 4 fall through and do nothing.
                if (SharedHelpers.actionTypeFor(type) == 4)
                    LiveChatActionUtils.handleAction(command, this.context);
            }

        }
    }
}
