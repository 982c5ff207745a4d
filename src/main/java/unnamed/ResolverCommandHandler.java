/*
 * Sends a feedback request for a command and attaches callbacks for the outcome. execute takes the
 * feedback item from the command's music extension token or, failing that, from its playback
 * feedback label, adds tracking params and any non-empty feedback endpoint params, and runs the
 * request through the session client. Failure, success and completion callbacks run on the
 * injected executor; ClickHandler2 kind 0 uses this handler's cardLogger to turn a Throwable into
 * snackbar text.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

public final class ResolverCommandHandler extends CommandHandler3 {
    private final SessionClient serviceProvider;
    public final DialogDispatcher dialogs;
    public final ElementLogger2 cardLogger;
    public final Provider tracker;
    public final Optional optionalSender;
    private final Executor executor;

    /**
     * Only the first three dependencies are null-checked; tracker, optionalSender and executor are
     * stored as given.
     */
    public ResolverCommandHandler(SessionClient serviceProvider, DialogDispatcher dialogs, ElementLogger2 cardLogger, Provider tracker, Optional optionalSender, Executor executor) {
        serviceProvider.getClass();
        this.serviceProvider = serviceProvider;
        dialogs.getClass();
        this.dialogs = dialogs;
        cardLogger.getClass();
        this.cardLogger = cardLogger;
        this.tracker = tracker;
        this.optionalSender = optionalSender;
        this.executor = executor;
    }

    @Override
    public final void execute(CommandProto proto, Map params) {
        SessionClient sessionClient = this.serviceProvider;
        FeedbackRequest request = sessionClient.newFeedbackRequest();
        String feedbackItem;
        // A command with both extensions uses the music token; one with neither is rejected with
        // IllegalArgumentException whose message is the command's text.
        if (MusicRendererUtils.hasMusicExtension(proto)) {
            MusicCommand command = MusicRendererUtils.getMusicExtension(proto);
            feedbackItem = command.token;
        } else if (MusicRendererUtils.hasPlaybackExtension(proto)) {
            boolean hasPlayback = MusicRendererUtils.hasPlaybackExtension(proto);
            Preconditions.checkArgument(hasPlayback);
            GeneratedMessageLite.GeneratedExtension extensionKey = ExtensionAccess.checkIsLite(PlaybackFeedbackCommand.extension);
            ExtensionAccess.verifyExtensionContainingType(proto, extensionKey);
            Object value = ExtensionAccess.getField(proto, extensionKey);
            PlaybackFeedbackCommand renderer;
            if (value == null) {
                renderer = (PlaybackFeedbackCommand) extensionKey.getDefaultValue();
            } else {
                renderer = (PlaybackFeedbackCommand) ExtensionAccess.fromFieldSetType(extensionKey, value);
            }
            feedbackItem = renderer.label;
        } else {
            String str = proto.toString();
            throw new IllegalArgumentException(str);
        }
        request.addFeedbackItem(feedbackItem);
        TrackingParamsData params2 = CommandUtil.getTrackingParams(proto);
        request.setTrackingParams(params2.toBytes());
        GeneratedMessageLite.GeneratedExtension extensionKeyA = FeedbackEndpointExtensions.endpoint;
        GeneratedMessageLite.GeneratedExtension extensionKey2 = ExtensionAccess.checkIsLite(extensionKeyA);
        ExtensionAccess.verifyExtensionContainingType(proto, extensionKey2);
        boolean hasExtension = ExtensionAccess.hasField(proto, extensionKey2);
        if (hasExtension != false) {
            GeneratedMessageLite.GeneratedExtension extensionKey3 = ExtensionAccess.checkIsLite(extensionKeyA);
            ExtensionAccess.verifyExtensionContainingType(proto, extensionKey3);
            Object value2 = ExtensionAccess.getField(proto, extensionKey3);
            FeedbackEndpoint endpoint;
            if (value2 == null) {
                endpoint = (FeedbackEndpoint) extensionKey3.getDefaultValue();
            } else {
                endpoint = (FeedbackEndpoint) ExtensionAccess.fromFieldSetType(extensionKey3, value2);
            }
            // Endpoint params are copied only when the extension is present and its params are
            // non-empty, so an empty value leaves the request untouched.
            boolean empty = endpoint.params.isEmpty();
            if (empty == false) {
                request.setEndpointParams(endpoint.params);
            }
        }
        Executor executor2 = this.executor;
        FailureCallback3 failureCallback = new FailureCallback3(this, 0);
        // The success-side dispatcher receives this handler together with the caller's params map
        // and the command.
        CallbackDispatcher4 callbackDispatcher = new CallbackDispatcher4(this, params, proto, 3, null);
        CompletionCallback completionCallback = new CompletionCallback(2);
        FutureCallbacks.addCallback(sessionClient.executeRequest(request), executor2, failureCallback, callbackDispatcher, completionCallback);
    }
}
