/*
 * Sends one feedback request built from all tokens in a MultiFeedbackTokenCommand through the
 * session client. The request gets a summary flag when there is more than one token. When found,
 * tracking params are added from either the host's interaction logger or the endpoint bound in the
 * request payload, depending on two experiment flags. The send future is converted to the returned
 * result, and failures are routed to a FeedbackErrorCallback holding this handler.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

public final class MultiFeedbackTokenCommandHandler implements CommandHandler {
    public static final GoogleLogger logger;
    private final SessionClient sessionClient;
    public final ErrorHandler4 errorHandler;
    private final ExperimentFlags primaryFlags;
    private final ExperimentFlags secondaryFlags;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/elements/converters/properties/commands/MultiFeedbackTokenCommandHandler");
    }

    public MultiFeedbackTokenCommandHandler(SessionClient sessionClient, ErrorHandler4 errorHandler, ExperimentFlags primaryFlags, ExperimentFlags secondaryFlags) {
        // getClass makes a null session client fail here with NullPointerException.
        sessionClient.getClass();
        this.sessionClient = sessionClient;
        this.errorHandler = errorHandler;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final GeneratedExtension getRequestType() {
        return MultiFeedbackTokenCommand.extension;
    }

    @Override
    public final ExecutionResult getScheduler() {
        return SharedHelpers.createZeroValueMessage();
    }

    @Override
    public final ConversionResult handleCommand(Object message, RequestContext2 context) {
        SessionClient client = this.sessionClient;
        MultiFeedbackTokenCommand command = (MultiFeedbackTokenCommand) message;
        FeedbackRequest request = client.newFeedbackRequest();
        // Tokens are added in list order; an empty list still produces and sends a request with no
        // items.
        for (Object token : command.tokens) {
            request.addFeedbackItem((String) token);
        }
        // Two tokens set includeSummary to true, while a single token leaves it false.
        request.includeSummary = command.tokens.size() > 1;
        request.finishItems();
        // The host-based lookup runs only when both flags read false; if either flag is true, the
        // payload endpoint is used instead. A host that is not a BoundElementsHost, an absent
        // endpoint, or empty or null params leave tracking params unset.
        if (!this.primaryFlags.getBooleanFlagSafe(83, 45874473L, false) && !this.secondaryFlags.getBooleanFlagSafe(49, 45874606L, false)) {
            ElementsHost2 host = context.elementsHost;
            if (host instanceof BoundElementsHost) {
                String s = ((BoundElementsHost) host).interactionLogger.getTrackingParams();
                if (!TextUtils.isEmpty(s)) {
                    request.setTrackingParams(s);
                }
            }
        } else {
            OptionalRef endpoint = ElementsUtil2.getBoundEndpointFromPayload(context);
            if (endpoint.isPresent()) {
                String s = ((LayersInteractionLogger) endpoint.get()).getTrackingParams();
                if (!TextUtils.isEmpty(s)) {
                    request.setTrackingParams(s);
                }
            }
        }
        return CommonUtils3.futureToMaybe(client.sendFeedback(request)).onErrorRecover(new FeedbackErrorCallback(this, 2));
    }

    @Override
    public final ConversionResult handleMessage(UpbMessageWrapper wrapper, RequestContext2 context) {
        return ResourceUtils2.parseCommand(this, wrapper, context);
    }
}
