/*
 * Handles a ChannelCommand by copying its handle, title and deep link into a new ChannelRequest,
 * marking the request enabled with a mode derived from the command, and submitting it to the
 * ChannelService on the stored executor. The resulting future is wrapped in a Completable through
 * FutureBridge. The package-private session provider and account source are read by ResultHandler2
 * when it receives this handler as its context.
 */
package unnamed;

import io.reactivex.Completable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionLite;

public final class RequestExecutor implements CommandHandler {
    final ChannelService context;

    private final Executor executor;
    final EntityStoreProvider sessionProvider;
    final AccountSource conferenceSource;

    public RequestExecutor(ChannelService context, Executor executor, EntityStoreProvider sessionProvider,
            AccountSource conferenceSource) {
        this.context = context;
        this.executor = executor;
        this.sessionProvider = sessionProvider;
        this.conferenceSource = conferenceSource;
    }

    @Override
    public final ExtensionLite extension() {
        return ChannelCommand.extension;
    }

    @Override
    public final HandlerConfig config() {
        return SharedHelpers.createZeroValueMessage();
    }

    @Override
    public final Completable handle(Object request, CommandContext context) {
        ChannelCommand incoming = (ChannelCommand) request;

        String handle = incoming.handle;
        String title = incoming.title;
        String deep_link = incoming.deepLink;
        int mode = SharedHelpers.modeFromNumber(incoming.modeNumber);
        // A mode that maps to 0 is replaced by 1, so the request never carries mode 0; a
        // modeNumber mapping to 0 is sent as 1.
        if (mode == 0) mode = 1;

        ChannelService builder = (ChannelService) this.context;
        ChannelRequest reg = new ChannelRequest(builder.clientInfo, builder.identity);
        reg.handle = handle;
        reg.title = title;
        reg.deepLink = deep_link;
        reg.enabled = true;
        reg.mode = mode;

        ListenableFuture fut = builder.submit(reg, this.executor);
        // The bridge gets this handler, the future and the incoming command, so the completion
        // logic can read the command's entity key and this handler's store fields.
        return Completable.create(new FutureBridge(this, fut, incoming, 2));
    }

    @Override
    public final Completable handleMutation(Mutation input, CommandContext context) {
        return NullSafe.resolveMutation(this, input, context);
    }
}
