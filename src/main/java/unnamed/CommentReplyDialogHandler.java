/*
 * Resolves a command that carries a reply-dialog extension. If the referenced entity requires
 * viewer acknowledgement, it dispatches the endpoint's reply command instead of showing anything.
 * Otherwise it logs interaction events, takes conversation settings from the endpoint's wrapper
 * and may tag them with an attachment id read from a second command extension. It then builds a
 * ReplySectionData from the settings' header, texts and button renderers and asks the comment
 * dialog controller in the feature registry to show it. A missing reply button, button renderer or
 * request flag each ends in a warning log instead of a dialog.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.Spanned;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CommentReplyDialogHandler implements CommandResolver2
{
    /**
     * The value is cast to CommentDialogController inside execute, so it must hold one whenever
     * the dialog path is reached.
     */
    private final FeatureRegistry controllerHolder;
    private final LayersInteractionLoggerProvider loggerHost;
    private final ResultSource3 clientContext;
    private final AccountWriter endpointResolver;
    private final CommandRouter2 viewerAckHandler;

    public CommentReplyDialogHandler(FeatureRegistry controllerHolder, LayersInteractionLoggerProvider loggerHost, ResultSource3 clientContext,
            AccountWriter endpointResolver, CommandRouter2 viewerAckHandler) {
        this.controllerHolder = controllerHolder;
        this.loggerHost = loggerHost;
        this.clientContext = clientContext;
        this.endpointResolver = endpointResolver;
        this.viewerAckHandler = viewerAckHandler;
    }

    /**
     * The provider is asked again on every call, so each logging step in execute does a fresh
     * lookup.
     */
    private LayersInteractionLogger getEventLogger() {
        return loggerHost.getLayersInteractionLogger();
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
        // The extension is checked and matched to the command's type before it is read. An absent
        // field yields the extension's default ClipEditInfo.
        GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(ClipEditInfo.clipEditExtension);
        ExtensionAccess.verifyExtensionContainingType(command, commandExtension);

        Object obj = ExtensionAccess.getField(command, commandExtension);
        Object timingsFrame = (obj == null) ? commandExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(commandExtension, obj);
        ClipEditInfo commentEndpoint = (ClipEditInfo) timingsFrame;

        boolean showReply = false;

        AccountWriter accountWriter = this.endpointResolver;
        ResultSource3 clientContext = this.clientContext;
        EntityStore5 entityStore = accountWriter.get(clientContext.getEmpty());

        // The acknowledgement check needs both bit 64 of flags and a non-empty entity key.
        // blockingGet makes the entity lookup synchronous on the calling thread.
        if ((commentEndpoint.flags & 64) != 0 && !commentEndpoint.entityKey.isEmpty()) {
            EntityKeyRecordEntity entityRecord = (EntityKeyRecordEntity) entityStore.getTypeFuture(commentEndpoint.entityKey).ofType(EntityKeyRecordEntity.class).blockingGet();
            // When acknowledgement is required, the endpoint's reply command (or the default
            // command if absent) is dispatched and execute returns before any logging or dialog
            // work.
            if (entityRecord != null && entityRecord.getShouldRequireViewerAck()) {
                CommandRouter2 ackHandler = this.viewerAckHandler;
                CommandProto command2 = commentEndpoint.replyCommand;
                ackHandler.dispatch(command2 == null ? CommandProto.DEFAULT_INSTANCE : command2);
                return;
            }
        }

        // showReply becomes the last argument of showReplyDialog, and either flag sets it.
        if (commentEndpoint.showInteraction || commentEndpoint.forceReply) {
            showReply = true;
        }

        // Logging needs showInteraction and a present logger. It logs an element of type 103918,
        // then a generic click on type 104381.
        if (commentEndpoint.showInteraction && getEventLogger() != null) {
            getEventLogger().logElement(new VisualElementWrapper(VeTypeRegistry.createVeType(103918)), null);
            getEventLogger().onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(104381)), null);
        }

        FeatureRegistry controllerHolder = this.controllerHolder;
        ThrowingCallbacks callbacks = (ThrowingCallbacks) AndroidUtils.getValueOfType(map, "com.google.android.libraries.youtube.innertube.endpoint.tag", ThrowingCallbacks.class);


        ValueWrapper3 clipEditInfo = commentEndpoint.wrapper;
        if (clipEditInfo == null) {
            clipEditInfo = ValueWrapper3.DEFAULT_INSTANCE;
        }
        if (commentEndpoint.timingA == null) {
            TimingInfo emRequest = TimingInfo.DEFAULT_INSTANCE;
        }
        if (commentEndpoint.timingB == null) {
            TimingInfo emRequest = TimingInfo.DEFAULT_INSTANCE;
        }

        if (callbacks != null) {
            throw null;
        }


        // Only a wrapper whose b equals 97806346 reaches the dialog path; any other case returns
        // without showing or logging anything further.
        if (clipEditInfo.b == 97806346) {
            ConversationSettings richClipFeedStory;

            if  (clipEditInfo.b == 97806346) {
                richClipFeedStory = (ConversationSettings) clipEditInfo.c;
            } else {
                richClipFeedStory = ConversationSettings.DEFAULT_INSTANCE;
            }

            Object controllerValue = controllerHolder.value;
            // Three nested gates each stop with their own warning: bit 32 of version, bit 1 of the
            // button holder's flags, and bit 0x800 of the renderer's request flags.
            if ((richClipFeedStory.version & 32) != 0) {
                ButtonHolder buttonInfo = richClipFeedStory.optionA;

                if (((buttonInfo == null ? ButtonHolder.DEFAULT_INSTANCE : buttonInfo).flags & 1) != 0) {

                    buttonInfo = richClipFeedStory.optionA;

                    LargeRendererRequest buttonRenderer = (buttonInfo == null ? ButtonHolder.DEFAULT_INSTANCE : buttonInfo).renderer;
                    if (buttonRenderer == null) {
                        buttonRenderer = LargeRendererRequest.DEFAULT_INSTANCE;
                    }

                    if ((buttonRenderer.requestFlags & 0x800) != 0) {
                        FeatureFlagCache featureFlags = ((CommentDialogController) controllerValue).featureFlags;
                        String uploadText = "";

                        // The attachment id is only looked up when boolean flag 45617682 in group
                        // 15 is on, and that flag defaults to false. An absent extension or an
                        // empty attachmentId leaves uploadText empty.
                        if (featureFlags.getBooleanFlagSafe(15, 45617682L, false) && command != null) {
                            GeneratedMessageLite.GeneratedExtension commandValueExtension = ExtensionKeyB.extension;
                            GeneratedMessageLite.GeneratedExtension createRequestInfo = ExtensionAccess.checkIsLite(commandValueExtension);

                            ExtensionAccess.verifyExtensionContainingType(command, createRequestInfo);
                            if (ExtensionAccess.hasField(command, createRequestInfo)) {
                                GeneratedMessageLite.GeneratedExtension createRequestInfo2 = ExtensionAccess.checkIsLite(commandValueExtension);

                                ExtensionAccess.verifyExtensionContainingType(command, createRequestInfo2);
                                Object extensionValue = ExtensionAccess.getField(command, createRequestInfo2);
                                AttachmentInfo updatedPost = (AttachmentInfo) (extensionValue == null ? createRequestInfo2.getDefaultValue() : ExtensionAccess.fromFieldSetType(createRequestInfo2, extensionValue));

                                if (!updatedPost.attachmentId.isEmpty()) {
                                    uploadText = updatedPost.attachmentId;
                                }
                            }
                        }

                        ConversationSettings replySettings;
                        // An empty uploadText builds settings from the story alone; otherwise
                        // buildSettingsWithId also gets the id. The resulting replySettings
                        // supplies every dialog field below.
                        if (uploadText.isEmpty()) {
                            replySettings = ((CommentDialogController) controllerValue).buildSettings(richClipFeedStory);
                        } else {
                            replySettings = ((CommentDialogController) controllerValue).buildSettingsWithId(richClipFeedStory, uploadText);
                        }

                        ArtworkThumbnail postHeader = replySettings.header;
                        if (postHeader == null) {
                            postHeader = ArtworkThumbnail.DEFAULT_INSTANCE;
                        }
                        Spanned clipHeaderText = null;
                        FormattedText headerText = null;
                        // Bit 4096 gates listC. When it is clear, headerText stays null and null
                        // is still passed to TextFormatter.format; bit 16 and listB work the same
                        // way just below.
                        if ((replySettings.version & 4096) != 0) {
                            headerText = replySettings.listC;
                            if (headerText == null) {
                                headerText = FormattedText.DEFAULT_INSTANCE;
                            }
                        }
                        clipHeaderText = TextFormatter.format(null, headerText, null, false);

                        Spanned clipPrivacyText = null;
                        FormattedText privacyText = null;

                        if ((replySettings.version & 16) != 0) {
                            privacyText = replySettings.listB;
                            if(privacyText == null) {
                                privacyText = FormattedText.DEFAULT_INSTANCE;
                            }
                        }
                        clipPrivacyText = TextFormatter.format(null, privacyText, null, false);

                        LargeRendererRequest enabledSaveButton = null;
                        LargeRendererRequest disabledSaveButton = null;

                        // The optionA and optionC renderers are always read with default
                        // fallbacks, while optionB is read only when bit 128 is set and otherwise
                        // stays null.
                        buttonInfo = replySettings.optionA;
                        enabledSaveButton = (buttonInfo == null ? ButtonHolder.DEFAULT_INSTANCE : buttonInfo).renderer;

                        if (enabledSaveButton == null) {
                            enabledSaveButton = LargeRendererRequest.DEFAULT_INSTANCE;
                        }

                        if ((replySettings.version & 128) != 0) {
                            buttonInfo = replySettings.optionB;
                            disabledSaveButton = (buttonInfo == null ? ButtonHolder.DEFAULT_INSTANCE : buttonInfo).renderer;

                            if (disabledSaveButton == null) {
                                disabledSaveButton = LargeRendererRequest.DEFAULT_INSTANCE;
                            }
                        }


                        LargeRendererRequest photoButtonRenderer = null;
                        buttonInfo = replySettings.optionC;
                        photoButtonRenderer = (buttonInfo == null ? ButtonHolder.DEFAULT_INSTANCE : buttonInfo).renderer;

                        if (photoButtonRenderer == null) {
                            photoButtonRenderer = LargeRendererRequest.DEFAULT_INSTANCE;
                        }

                        HeaderDetails postHeaderDetails = null;

                        postHeaderDetails = replySettings.nestedA;
                        if (postHeaderDetails == null) {
                            postHeaderDetails = HeaderDetails.DEFAULT_INSTANCE;
                        }
                        String draftPostText = replySettings.label;

                        FormattedText headerTitle = null;
                        FormattedText scrimInfo = null;

                        // headerTitle and scrimInfo repeat the listC and listB reads as raw
                        // FormattedText, alongside the formatted Spanned versions built above.
                        if ((replySettings.version & 4096) != 0) {
                            headerTitle = replySettings.listC;
                            if (headerTitle == null) {
                                headerTitle = FormattedText.DEFAULT_INSTANCE;
                            }
                        }
                        if ((replySettings.version & 16) != 0) {
                            scrimInfo = replySettings.listB;
                            if (scrimInfo == null) {
                                scrimInfo = FormattedText.DEFAULT_INSTANCE;
                            }
                        }

                        // The leading 1 and the null slots are passed as they stand, and
                        // replySettings itself goes last.
                        ReplySectionData dialogData = new ReplySectionData(1, postHeader, clipHeaderText, clipPrivacyText, null,
                                enabledSaveButton, disabledSaveButton, photoButtonRenderer, postHeaderDetails, draftPostText, headerTitle, scrimInfo, null, replySettings);

                        FormattedText dialogTitle = null;
                        // Bit 8 gates the title from listA. The title is turned into a Spanned
                        // with the controller's router, then showReplyDialog receives the dialog
                        // data, that message and showReply.
                        if ((replySettings.version & 8) != 0) {
                            dialogTitle = replySettings.listA;
                            if (dialogTitle == null) {
                                dialogTitle = FormattedText.DEFAULT_INSTANCE;
                            }
                        }
                        Spanned dialogPrimaryMessage = CommandSpans.createSpanned(null, dialogTitle, ((CommentDialogController) controllerValue).router, false);
                        ((CommentDialogController) controllerValue).showReplyDialog(dialogData, dialogPrimaryMessage, null, false, showReply);
                    } else {
                        ((GoogleLogger.Api)((GoogleLogger.Api)(CommentDialogController.logger.atWarning())).withInjectedLogSite("com/google/android/libraries/youtube/comment/controller/CommentDialogController", "newReply", 473, "CommentDialogController.java")).log("No service endpoint specified for comment reply dialog.");
                    }
                } else {
                    ((GoogleLogger.Api)((GoogleLogger.Api)(CommentDialogController.logger.atWarning())).withInjectedLogSite("com/google/android/libraries/youtube/comment/controller/CommentDialogController", "newReply", 467, "CommentDialogController.java")).log("No button renderer specified for comment reply dialog.");
                }
            } else {
                ((GoogleLogger.Api) ((GoogleLogger.Api)(CommentDialogController.logger.atWarning())).withInjectedLogSite("com/google/android/libraries/youtube/comment/controller/CommentDialogController", "newReply", 464, "CommentDialogController.java")).log("No reply button specified for comment reply dialog.");
            }
            return;

        }
    }
}
