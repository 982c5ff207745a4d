/*
 * Turns a create-comment command into a CreateCommentRequest and sends it asynchronously on the
 * given executor. Target, reply parent, attachments, sort order, source tag and mentioned users
 * come from the command's media extension. Text comes from a listener tagged in the map or from
 * the endpoint's prefilled runs, and optional attachment settings come from a second extension.
 * Two CallbackDispatcher5 instances, built with codes 4 and 5, are registered for the result
 * together with the activity. A listener with empty hint text skips sending and gets
 * onResult(null).
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;

import com.google.protobuf.ByteString;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

public final class InnertubeRequestSender implements CommandResolver2
{
    private final CommentServiceClient requestFactory;
    public final StickerBuilder responseStore;
    public final ServiceHelper navigator;
    private final LayersInteractionLoggerProvider loggerHost;
    public final Provider networkClient;
    private final AccountWriter endpointCache;
    private final Executor executor;
    public final FragmentActivity lifecycleOwner;
    public final ErrorHandler4 commandDispatcher;
    public final ExperimentFlags interactionHandler;


    /**
     * The getClass calls make construction fail on a null comment service client or service
     * helper. The other arguments are stored as given.
     */
    public InnertubeRequestSender(CommentServiceClient commentServiceClient, StickerBuilder syncStickerService, ServiceHelper serviceHelper, LayersInteractionLoggerProvider layersInteractionLoggerProvider, Provider provider3, AccountWriter accountWriter, Executor executor, FragmentActivity activityRef, ErrorHandler4 errorHandler, ExperimentFlags alertEndpointHandler) {
        commentServiceClient.getClass();
        this.requestFactory = commentServiceClient;
        this.responseStore = syncStickerService;
        serviceHelper.getClass();
        this.navigator = serviceHelper;
        this.loggerHost = layersInteractionLoggerProvider;
        this.networkClient = provider3;
        this.endpointCache = accountWriter;
        this.executor = executor;
        this.lifecycleOwner = activityRef;
        this.commandDispatcher = errorHandler;
        this.interactionHandler = alertEndpointHandler;

    }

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
    public final void execute(CommandProto command, Map map)
    {
        CommentRequestListener requestListener = (CommentRequestListener) AndroidUtils.getValueOfType(map, "com.google.android.libraries.youtube.innertube.endpoint.tag", CommentRequestListener.class);
        // A request is sent when no listener is tagged or when its hint label is non-empty;
        // TextUtils.isEmpty treats a null hint as empty.
        if (requestListener == null || !TextUtils.isEmpty(requestListener.getHintLabel())) {
            CommentServiceClient serviceClient = this.requestFactory;
            ResultSource3 clientContext = serviceClient.clientContext;

            DownloadCoordinator downloadCoordinator = serviceClient.downloadCoordinator;
            Identity entityKey = clientContext.getEmpty();
            // The request is built from the client's download coordinator and the identity
            // returned by clientContext.getEmpty().
            CreateCommentRequest request = new CreateCommentRequest(downloadCoordinator, entityKey);
            GeneratedMessageLite.GeneratedExtension createCommentEndpointExtension = ExtensionAccess.checkIsLite(MediaDetails.mediaExtension);
            ExtensionAccess.verifyExtensionContainingType(command, createCommentEndpointExtension);


            Object rawEndpoint = ExtensionAccess.getField(command, createCommentEndpointExtension);
            // An absent extension field yields the extension's default MediaDetails.
            MediaDetails createCommentEndpoint = (MediaDetails) ((rawEndpoint == null) ? createCommentEndpointExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(createCommentEndpointExtension, rawEndpoint));

            String str = createCommentEndpoint.rawTargetId;

            // rawTargetId goes through CreateCommentRequest.normalize, and sourceTag gets the same
            // treatment further down.
            request.targetId = CreateCommentRequest.normalize(str);

            request.setTrackingParams(command.trackingParams);
            // The listener's hint label and comment id take precedence for the text. Without a
            // listener, text is filled only when bit 2 of flags is set; with neither, text is left
            // unset.
            if (requestListener != null) {
                request.commentText = requestListener.getHintLabel();
                request.timestampMillis = requestListener.getCommentId();
            } else if ((createCommentEndpoint.flags & 2) != 0) {
                StringBuilder bulder = new StringBuilder();
                FormattedText prefilledComment = createCommentEndpoint.filterList;

                if (prefilledComment == null) {
                    prefilledComment = FormattedText.DEFAULT_INSTANCE;
                }

                // Runs are joined in order with no separator, so runs "Nice " and "clip" give
                // "Nice clip".
                for (int i = 0; i < prefilledComment.items.size(); i++) {
                    TextRun run = (TextRun)prefilledComment.items.get(i);
                    bulder.append(run.name);
                }
                request.commentText = bulder.toString();
                request.timestampMillis = createCommentEndpoint.timestampMillis;
                if (createCommentEndpoint.showInteraction && getEventLogger() != null) {
                    getEventLogger().logElement(new VisualElementWrapper(VeTypeRegistry.createVeType(103918)), null);
                    getEventLogger().onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(104380)), null);
                }
            }
            // Each optional field is copied only when its presence bit or non-empty check passes:
            // bit 512 for the reply parent, and bit 64 for sort order below.
            if ((createCommentEndpoint.flags & 512) != 0) {
                request.replyParentId = createCommentEndpoint.replyParentId;
            }
            if (createCommentEndpoint.attachmentIds.size() > 0) {
                ProtobufList attachmentIds = createCommentEndpoint.attachmentIds;
                // Attachment ids are copied into a read-only list rather than shared with the
                // endpoint.
                request.attachmentIdList = attachmentIds == null ? ImmutableList.of() : ReadOnlyLists.copyOf(attachmentIds);
            }
            if ((createCommentEndpoint.flags & 64) != 0) {
                request.sortOrder = createCommentEndpoint.sortOrder;
            }
            if (createCommentEndpoint.sourceTag.length() > 0) {
                request.sourceTag = CreateCommentRequest.normalize(createCommentEndpoint.sourceTag);
            }
            if (createCommentEndpoint.mentionedUsers.size() > 0) {
                request.mentionedUsers = createCommentEndpoint.mentionedUsers;
            }

            GeneratedMessageLite.GeneratedExtension attachmentExtension = ExtensionKeyB.extension;
            GeneratedMessageLite.GeneratedExtension createRequestParams = ExtensionAccess.checkIsLite(attachmentExtension);
            ExtensionAccess.verifyExtensionContainingType(command, createRequestParams);
            // Only when the second extension is present is a non-empty attachmentId set on the
            // request, and only bit 2 of its flags leads to a NestedSettingsMessage.
            if (ExtensionAccess.hasField(command, createRequestParams)) {

                GeneratedMessageLite.GeneratedExtension createRequestParams2 = ExtensionAccess.checkIsLite(attachmentExtension);
                ExtensionAccess.verifyExtensionContainingType(command, createRequestParams2);
                Object obj = ExtensionAccess.getField(command, createRequestParams2);
                AttachmentInfo updatedPost = (AttachmentInfo) (obj == null ? createRequestParams2.getDefaultValue() : ExtensionAccess.fromFieldSetType(createRequestParams2, obj));

                if (!updatedPost.attachmentId.isEmpty()) {
                    request.setAttachmentId(updatedPost.attachmentId);
                }

                if ((updatedPost.flags & 2) != 0) {
                    NestedSettingsMessage nestedSettings = NestedSettingsMessage.DEFAULT_INSTANCE;

                    // The builder takes length and count from the post's nested settings, using
                    // the default instance when they are absent, plus the command's tracking
                    // params. These set presence bits 2, 8 and 1 in position, and copyOnWrite
                    // precedes each direct write to the builder's instance.
                    GeneratedMessageLite.Builder createBuilder2 = nestedSettings.newBuilderForType();

                    NestedSettingsMessage ns = updatedPost.nestedSettings;

                    int length = (ns == null ? nestedSettings : ns).length;

                    BuilderAccess.copyOnWrite(createBuilder2);
                    NestedSettingsMessage nestedSettings3 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder2);
                    nestedSettings3.position |= 2;
                    nestedSettings3.length = length;


                    NestedSettingsMessage ns2 = updatedPost.nestedSettings;

                    int count = ((ns2 == null ? nestedSettings : ns2).count);
                    BuilderAccess.copyOnWrite(createBuilder2);
                    NestedSettingsMessage nestedSettings5 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder2);
                    nestedSettings5.position |= 8;
                    nestedSettings5.count = count;

                    ByteString trackingParams = CommandUtil.getTrackingParams(command);

                    BuilderAccess.copyOnWrite(createBuilder2);
                    NestedSettingsMessage nestedSettings7 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder2);
                    // getClass throws if the command yields null tracking params, before they are
                    // stored.
                    trackingParams.getClass();
                    nestedSettings7.position |= 1;
                    nestedSettings7.payload = trackingParams;
                    request.nestedSettings = (NestedSettingsMessage) createBuilder2.build();
                }
            }

            AccountWriter accountWriter = this.endpointCache;
            // serviceProvider is captured here and handed to both callbacks.
            ServiceProvider4 serviceProvider = accountWriter.getLegacy();


            // Both callbacks receive this sender, the listener (possibly null), the endpoint and
            // the service provider, and they differ only in the trailing 4 or 5.
            FutureCallbacks.addCallback(lifecycleOwner, this.requestFactory.requestSender.sendAsyncOn(request, executor, null),
                    new CallbackDispatcher5(this, requestListener, createCommentEndpoint, serviceProvider, 4),
                    new CallbackDispatcher5(this, requestListener, createCommentEndpoint, serviceProvider, 5));
        } else {
            // This is reached only with a tagged listener whose hint is empty, so the listener
            // gets null and no request is built.
            requestListener.onResult(null);
        }
    }
}
