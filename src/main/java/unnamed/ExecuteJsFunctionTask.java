/*
 * Runs when the Completable from ExecuteJsFunctionCommandHandler.createCommand is subscribed. It
 * checks that a controller and a byte store exist, serializes the sender state, and calls
 * executeFunction with a resolver for commands the JavaScript issues. The function's outcome
 * reaches the subscriber through JsFutureAdapter, which completes or fails the emitter. The same
 * CommandContext goes to the resolver as its default and into CommandEventData, so both resolution
 * paths see it.
 */
package unnamed;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;

import java.util.Optional;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.JSController;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class ExecuteJsFunctionTask implements CompletableOnSubscribe {
    public final ExecuteJsFunctionCommandHandler commandFactory;
    public final JSController controller;
    public final CommandContext context;
    public final ExecuteJsFunctionCommand$ExecuteJSFunctionCommand command;
    public final SenderStateOuterClass$SenderState senderState;

    public ExecuteJsFunctionTask(
            ExecuteJsFunctionCommandHandler commandFactory,
            JSController controller,
            CommandContext context,
            ExecuteJsFunctionCommand$ExecuteJSFunctionCommand command,
            SenderStateOuterClass$SenderState senderState) {
        this.commandFactory = commandFactory;
        this.controller = controller;
        this.context = context;
        this.command = command;
        this.senderState = senderState;
    }

    @Override
    public void subscribe(CompletableEmitter callback) {
        if (this.controller == null) {
            // Completable.create catches exceptions thrown here and delivers them to the
            // subscriber through onError, so these checks fail the Completable rather than the
            // caller.
            throw new ElementsException2("JavaScript controller is not provided");
        } else {
            Optional byteStoreProvider = (Optional)this.commandFactory.configProvider.get();
            if (!byteStoreProvider.isPresent()) {
                throw new ElementsException2("ByteStore is not provided");
            } else {
                // A missing sender state is sent as ElementsConstants.EMPTY_BYTES rather than as
                // null.
                byte[] senderStateBytes = this.senderState != null
                        ? this.senderState.toByteArray()
                        : ElementsConstants.EMPTY_BYTES;

                ByteStore byteStore = (ByteStore)byteStoreProvider.get();
                JsFutureAdapter future = new JsFutureAdapter(callback);

                // A new resolver is built for each subscription; the handler's config Optional
                // decides whether the resolver holds the converter weakly.
                JsCommandResolverImpl commandResolver = new JsCommandResolverImpl(
                        (CommandConverter2)this.commandFactory.resolverProvider.get(),
                        this.context,
                        this.commandFactory.config
                );

                CommandEventData eventData = new CommandEventData(this.context);
                controller.executeFunction(
                        this.command,
                        senderStateBytes,
                        byteStore,
                        commandResolver,
                        eventData,
                        future
                );

                // Cancellation is registered only after executeFunction returns; if the emitter
                // has already terminated by then, RxJava disposes the new cancellable right away.
                callback.setCancellable(new CallbackWrapper(future, 1));
            }
        }
    }
}
