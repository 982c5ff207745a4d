/*
 * Command handler whose behaviour is chosen by caseId. When caseId is 0, it handles a
 * HandleCommand by submitting a ChannelRequest that carries the command's query to a
 * ChannelService, then bridges the returned Guava future into a Completable through FutureBridge.
 * Any other caseId handles a LinkCommand by running a LinkTask lazily, moving it onto the stored
 * Scheduler when called off the main thread. The untyped fields are cast back in handle to the
 * types each mode needs.
 */
package unnamed;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Scheduler;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;

public final class HandleRequestExecutor implements CommandHandler {

    private final int caseId;

    public final Object client;

    private final Object executor;

    public final Object sessionProvider;

    public final Object conferenceSource;

    public HandleRequestExecutor(EventBus client, CommandRouter sessionProvider, Scheduler executor,
            ChannelDataSource executor2, FeatureFlags executor3, int caseId) {
        this.caseId = caseId;
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // before any field is assigned.
        client.getClass();
        sessionProvider.getClass();
        executor.getClass();
        executor2.getClass();
        executor3.getClass();
        this.client = client;
        this.executor = executor;
        // The two constructors store different collaborator types in the same Object fields; for
        // example, executor is a Scheduler here but an Executor in the second constructor,
        // matching the casts in handle.
        this.sessionProvider = executor2;
        this.conferenceSource = executor3;
    }

    @Override
    public final ExtensionLite extension() {
        GeneratedMessageLite.GeneratedExtension type;
        // Any nonzero caseId selects the LinkCommand extension; only 0 selects HandleCommand.
        if (this.caseId != 0) {
            type = LinkCommand.extension;
            type.getClass();
        } else {
            type = HandleCommand.extension;
        }
        return type;
    }

    @Override
    public final HandlerConfig config() {
        return null;
    }

    @Override
    public final Completable handle(Object request, CommandContext context) {
        Completable result;
        int id = this.caseId;

        HandleCommand msg;
        LinkCommand link;

        if (id != 0) {
            link = (LinkCommand) request;
            link.getClass();
            // fromAction defers the LinkTask until the Completable is subscribed.
            Completable future = Completable.fromAction(new LinkTask(link, this, 1, null));

            Looper current = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            // When called off the main thread, subscription moves to the stored Scheduler; when
            // called on the main thread, the action runs on whichever thread subscribes.
            if (!Intrinsics.areEqual(current, mainLooper)) {
                Scheduler exec = (Scheduler) this.executor;
                future = future.subscribeOn(exec);
            }
            result = future;
        } else {
            msg = (HandleCommand) request;
            String token = msg.query;
            ChannelService controller = (ChannelService) this.client;
            // The request takes the service's own client info and identity, and only the query is
            // copied from the command.
            ChannelRequest builder = new ChannelRequest(controller.clientInfo, controller.identity);
            builder.query = token;
            Executor exec = (Executor) this.executor;
            ListenableFuture guavaFuture = controller.submit(builder, exec);
            // The FutureBridge receives this handler, the future and the original command, so its
            // completion logic can reach the command and this handler's fields.
            result = Completable.create(new FutureBridge(this, guavaFuture, msg, 3));
        }
        return result;
    }

    @Override
    public final Completable handleMutation(Mutation mutation, CommandContext context) {
        int id = this.caseId;
        // Both branches call the same resolver, so mutations are handled the same way in either
        // mode.
        Completable output =
                (id != 0) ? NullSafe.resolveMutation((CommandHandler) this, mutation, context)
                        : NullSafe.resolveMutation((CommandHandler) this, mutation, context);
        return output;
    }

    public HandleRequestExecutor(ChannelService context, Executor executor,
            EntityStoreProvider b, AccountSource c, int caseId
    ) {
        this.caseId = caseId;
        this.client = context;
        this.executor = executor;
        this.sessionProvider = b;
        this.conferenceSource = c;
    }
}
