/*
 * Handles an ActionResponse for adding to a playlist, using an AddToPlaylistDialog from the
 * dispatcher's provider. If flag bit 2 is set, it may register visual-element logging containers
 * and then dispatches the response command. Otherwise it searches entries for tag 153515154. With
 * no match it shows the dialog directly. With a match it re-encodes the entry, parses it as a
 * ShortsSection and loads it through the dialog's dataSource. A null response does nothing.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ResponseHandler2 implements BitmapCallback {
    /**
     * Its requestQueue must be a Provider of AddToPlaylistDialog, which is queried on each
     * non-null response.
     */
    public final ActionDispatcher serviceRegistry;
    /**
     * Its trackingParams, when non-empty, supply the element the response's element is registered
     * with.
     */
    public final GetAddToPlaylistRequest sessionStore;
    /**
     * Optional logging context for the dialog; null keeps whatever loggingContext the dialog
     * already has.
     */
    public final LayersInteractionLogger urlResolver;

    public ResponseHandler2(ActionDispatcher actionDispatcher, GetAddToPlaylistRequest getAddToPlaylistRequest, LayersInteractionLogger layersInteractionLogger) {
        this.serviceRegistry = actionDispatcher;
        this.sessionStore = getAddToPlaylistRequest;
        this.urlResolver = layersInteractionLogger;
    }

    @Override
    public final void onResult(Object obj) {
        // The cast runs before the null check; a null response returns before any dialog is
        // fetched.
        ActionResponse actionResponse = (ActionResponse) obj;
        if (actionResponse == null) {
            return;
        }
        LayersInteractionLogger dialog = this.urlResolver;
        GetAddToPlaylistRequest request = this.sessionStore;
        // The dialog is fetched on every non-null path, including the one that only dispatches a
        // command.
        AddToPlaylistDialog playlistDialog = (AddToPlaylistDialog) ((Provider) this.serviceRegistry.requestQueue).get();
        // Bit 2 of flags picks the command path; the entry search below runs only when that bit is
        // clear.
        if ((actionResponse.flags & 2) != 0) {
            // A null urlResolver leaves the dialog's current loggingContext unchanged.
            playlistDialog.loggingContext = dialog == null ? playlistDialog.loggingContext : dialog;
            // Bit 16 gates all visual-element registration; without it the command is dispatched
            // with no container changes.
            if ((actionResponse.flags & 16) != 0) {
                VisualElementWrapper visualElementWrapper = new VisualElementWrapper(actionResponse.visualElementData, null);
                byte[] visualData = request.trackingParams;
                // With non-empty trackingParams, the response element goes through
                // replaceVisualElementContainer together with an element built from those params.
                // With null or empty params, it is added alone.
                if (visualData != null && visualData.length != 0) {
                    VisualElementWrapper visualElementWrapper2 = new VisualElementWrapper(visualData);
                    playlistDialog.loggingContext.replaceVisualElementContainer(visualElementWrapper, visualElementWrapper2);
                } else {
                    playlistDialog.loggingContext.addVisualElementContainer(visualElementWrapper);
                }
                if ((actionResponse.flags & 2) != 0) {
                    CommandProto command = actionResponse.command;
                    // A missing command reads as the default instance, which carries no
                    // extensions, so the hasField check fails and nothing nested is registered.
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension shortsCmdConfirmThreadListExtension = ExtensionAccess.checkIsLite(CommandList.commandListExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, shortsCmdConfirmThreadListExtension);
                    // Only a command holding the CommandList extension has nested commands whose
                    // elements get registered.
                    if (ExtensionAccess.hasField(command, shortsCmdConfirmThreadListExtension)) {
                        CommandProto command2 = actionResponse.command;
                        if (command2 == null) {
                            command2 = CommandProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension extendableMessage = ExtensionAccess.checkIsLite(CommandList.commandListExtension);
                        ExtensionAccess.verifyExtensionContainingType(command2, extendableMessage);
                        Object extensionHolder = ExtensionAccess.getField(command2, extendableMessage);
                        CommandList commandList = (CommandList) (extensionHolder == null ? extendableMessage.getDefaultValue() : ExtensionAccess.fromFieldSetType(extendableMessage, extensionHolder));
                        // Every listed command is checked; those without itemDetailExtension add
                        // nothing.
                        for (CommandProto command3 : (Iterable<CommandProto>) commandList.c) {
                            GeneratedMessageLite.GeneratedExtension shortsCmdConfirmThreadListExtension2 = ExtensionAccess.checkIsLite(ShortsCommandEntry.itemDetailExtension);
                            ExtensionAccess.verifyExtensionContainingType(command3, shortsCmdConfirmThreadListExtension2);
                            if (ExtensionAccess.hasField(command3, shortsCmdConfirmThreadListExtension2)) {
                                GeneratedMessageLite.GeneratedExtension shortsCmdConfirmThreadListExtension3 = ExtensionAccess.checkIsLite(ShortsCommandEntry.itemDetailExtension);
                                ExtensionAccess.verifyExtensionContainingType(command3, shortsCmdConfirmThreadListExtension3);
                                Object extensionHolder3 = ExtensionAccess.getField(command3, shortsCmdConfirmThreadListExtension3);
                                ShortsCommandEntry shortsCommandEntry = (ShortsCommandEntry) (extensionHolder3 == null ? shortsCmdConfirmThreadListExtension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsCmdConfirmThreadListExtension3, extensionHolder3));
                                ShortsItemDetail shortsItemDetail = shortsCommandEntry.detail;
                                if (shortsItemDetail == null) {
                                    shortsItemDetail = ShortsItemDetail.DEFAULT_INSTANCE;
                                }
                                // Only details with bit 2 of bitField set contribute an element,
                                // read from layoutState or its default instance when null.
                                if ((shortsItemDetail.bitField & 2) != 0) {
                                    ShortsItemDetail shortsItemDetail2 = shortsCommandEntry.detail;
                                    if (shortsItemDetail2 == null) {
                                        shortsItemDetail2 = ShortsItemDetail.DEFAULT_INSTANCE;
                                    }
                                    ShortsLayoutState shortsLayoutState = shortsItemDetail2.layoutState;
                                    if (shortsLayoutState == null) {
                                        shortsLayoutState = ShortsLayoutState.DEFAULT_INSTANCE;
                                    }
                                    VisualElementWrapper visualElementWrapper3 = new VisualElementWrapper(shortsLayoutState.visualElementData, null);
                                    // The layout element is passed with the response element as
                                    // second argument. The bit 4 block below repeats that pairing
                                    // one level down, with the layout element second.
                                    playlistDialog.loggingContext.replaceVisualElementContainer(visualElementWrapper3, visualElementWrapper);
                                    if ((shortsLayoutState.bitField & 4) != 0) {
                                        LargeRendererWrapper largeRendererWrapper = shortsLayoutState.config;
                                        if (largeRendererWrapper == null) {
                                            largeRendererWrapper = LargeRendererWrapper.DEFAULT_INSTANCE;
                                        }
                                        LargeRendererRequest largeRendererRequest = largeRendererWrapper.request;
                                        if (largeRendererRequest == null) {
                                            largeRendererRequest = LargeRendererRequest.DEFAULT_INSTANCE;
                                        }
                                        VisualElementWrapper visualElementWrapper4 = new VisualElementWrapper(largeRendererRequest.requestMetadata, null);
                                        playlistDialog.loggingContext.replaceVisualElementContainer(visualElementWrapper4, visualElementWrapper3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The command, or the default instance when absent, is dispatched whether or not bit
            // 16 was set. Then the method returns without searching entries.
            CommandRouter2 commandRouter2 = playlistDialog.commandResolver;
            CommandProto command4 = actionResponse.command;
            if (command4 == null) {
                command4 = CommandProto.DEFAULT_INSTANCE;
            }
            commandRouter2.dispatch(command4);
            return;
        }
        // Use the first entry that carries a detail container
        DetailContainer extensionMessage;
        // Entries are scanned in order and the loop stops at the first match; an empty list ends
        // with null.
        Iterator it = actionResponse.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                extensionMessage = null;
                break;
            }
            ActionEntry actionEntry = (ActionEntry) it.next();
            int tag = actionEntry.tag;
            if (tag != 153515154) {
                continue;
            }
            // The tag is already known to match, so the cast branch is taken. The message must be
            // a DetailContainer, or this throws ClassCastException.
            extensionMessage = (tag == 153515154) ? (DetailContainer) actionEntry.message : DetailContainer.DEFAULT_INSTANCE;
            break;
        }
        // With no matching entry, the dialog is shown with a new ImageFetcherImpl instead of a
        // bottom sheet.
        if (extensionMessage == null) {
            playlistDialog.show(actionResponse, dialog, new ImageFetcherImpl());
            return;
        }
        // The container is encoded through errorHandler, and these bytes are parsed below as a
        // ShortsSection.
        byte[] realByteArray = playlistDialog.errorHandler.encode(extensionMessage).bytes;
        try {
            // The logging context is replaced before parsing, so the change stays even if parsing
            // then fails.
            playlistDialog.loggingContext = dialog == null ? playlistDialog.loggingContext : dialog;
            if ((actionResponse.flags & 16) != 0) {
                // Unlike the command path, the response element is kept on the dialog as
                // loggingParent, which the branch below registers.
                playlistDialog.loggingParent = new VisualElementWrapper(actionResponse.visualElementData, null);
                byte[] visualData2 = request.trackingParams;
                if (visualData2 != null && visualData2.length != 0) {
                    VisualElementWrapper visualElementWrapper5 = new VisualElementWrapper(visualData2);
                    playlistDialog.loggingContext.replaceVisualElementContainer(playlistDialog.loggingParent, visualElementWrapper5);
                } else {
                    playlistDialog.loggingContext.addVisualElementContainer(playlistDialog.loggingParent);
                }
            }
            ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
            // If these bytes fail to parse, the catch below ends the method with nothing loaded
            // and no dialog shown.
            ShortsSection shortsSection = (ShortsSection) MessageAccess.parseFrom(ShortsSection.DEFAULT_INSTANCE, realByteArray, extensionRegistry);
            LayersInteractionLogger direction = playlistDialog.loggingContext;
            BottomSheetData bottomSheetData = new BottomSheetData(direction, extensionMessage);
            JobCreator layoutManager = playlistDialog.dataSource;
            DismissBottomSheetOnRotateMode title = DismissBottomSheetOnRotateMode.DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN;
            AccountStateListener bindable = new AccountStateListener(playlistDialog);
            Object loggerValue = bottomSheetData.interactionLogger;
            // Both fields of bottomSheetData are narrowed by instanceof, and a value of any other
            // type reaches load as null.
            loggerValue = true != loggerValue instanceof LayersInteractionLogger ? null : loggerValue;
            Object elementRenderer = bottomSheetData.elementRenderer;
            // load receives the parsed section, the literal 2, the UNKNOWN rotate mode, the
            // narrowed logger and container, and an AccountStateListener wrapping the dialog.
            layoutManager.load(shortsSection, 2, title, null, (LayersInteractionLogger) loggerValue, 0, (DetailContainer) (true != elementRenderer instanceof DetailContainer ? null : elementRenderer), bindable);
        } catch (InvalidProtocolBufferException e) {
        }
    }
}
