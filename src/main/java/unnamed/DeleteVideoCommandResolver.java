/*
 * Resolves a delete-video command. execute checks that the command carries a DeleteVideoEndpoint
 * with a non-empty video id and builds a DeleteVideoRequest from the injected client context. It
 * then launches a coroutine on the injected scope, handing it the resolver, request, endpoint and
 * params. The public fields are there to be reached from that coroutine block, since sending the
 * request and handling its result happen there, not in execute.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class DeleteVideoCommandResolver extends CommandHandler3 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/DeleteVideoCommandResolver");
    public final SuggestConfig clientContext;
    public final ElementLogger2 errorFormatter;
    private final TaskScope scope;
    public final CommandRouter2 endpointHandler;
    public final SnackbarPresenter notifier;

    public DeleteVideoCommandResolver(SuggestConfig clientContext, ElementLogger2 errorFormatter, TaskScope scope, CommandRouter2 endpointHandler, SnackbarPresenter notifier) {
        clientContext.getClass();
        this.clientContext = clientContext;
        errorFormatter.getClass();
        this.errorFormatter = errorFormatter;
        this.scope = scope;
        endpointHandler.getClass();
        this.endpointHandler = endpointHandler;
        notifier.getClass();
        this.notifier = notifier;
    }

    @Override
    public final void execute(CommandProto command, Map params) {
        command.getClass();
        GeneratedMessageLite.GeneratedExtension ext = DeleteVideoEndpoint.tagExtension;
        ext.getClass();
        // A missing extension throws here instead of falling back to a default instance.
        if (!ProtoUtils.hasExtension(command, ext)) {
            throw new IllegalArgumentException("command does not contain DeleteVideoEndpoint");
        }
        GeneratedMessageLite.GeneratedExtension ext2 = DeleteVideoEndpoint.tagExtension;
        ext2.getClass();
        Object msg = ProtoUtils.getExtension(command, ext2);
        DeleteVideoEndpoint endpoint = (DeleteVideoEndpoint) msg;
        CharSequence videoId = endpoint.tagName;
        videoId.getClass();
        // A video id of length zero throws, so the coroutine never sees an empty id.
        if (videoId.length() <= 0) {
            throw new IllegalArgumentException("deleteVideoEndpoint video_id must not be empty");
        }
        SuggestConfig cfg = this.clientContext;
        RequestConfig config = cfg.requestConfig;
        // The request is built on the empty session from the session provider, together with the
        // stored request config.
        SessionContext context = ((SessionProvider) cfg.sessionProvider).getEmpty();
        DeleteVideoRequest request = new DeleteVideoRequest(config, context);
        request.videoId = endpoint.tagName;
        // Bit 1 of bitField marks tracking params as present. Otherwise they are cleared, so the
        // request carries none.
        if ((command.bitField & 1) != 0) {
            request.setTrackingParams(CommandUtil.getTrackingParams(command));
        } else {
            request.clearTrackingParams();
        }
        TaskScope scope = this.scope;
        // Bundles the resolver, request, endpoint and params for the coroutine body.
        SuspendLambdaState block = new SuspendLambdaState(this, request, endpoint, params, null, 4);
        // Launched with no extra context and default start, so execute returns before the request
        // finishes.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
