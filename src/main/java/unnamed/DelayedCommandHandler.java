/*
 * Holds the latest dispatchable command and dispatches it only while the shared ListenerSet2
 * throttle is at depth one and is neither suppressed nor locked. After a dispatch it schedules
 * flushTask 1500 ms later. Only one pendingTimer is kept, and each new schedule cancels the
 * previous one. Its CallbackAdapter8 registers with the throttle, so reset, dismiss and commit
 * events reach this handler.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;


import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DelayedCommandHandler implements CommandHandler7 {
    public ScheduledFuture pendingTimer;
    public CommandProto pendingCommand;
    public final CommandProto defaultCommand;
    public final CommandRouter2 dispatcher;
    public final LifecycleCallback3 callback;
    private final ListenerSet2 throttle;
    private final Runnable flushTask;
    private final ScheduledExecutorService executor;

    public DelayedCommandHandler(CommandRouter2 dispatcher, ScheduledExecutorService executor, ListenerSet2 throttle) {
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.throttle = throttle;
        this.callback = new CallbackAdapter8(this, 0);
        this.flushTask = new PairedRunnable(this, throttle, 13, null);
        // Builds defaultCommand: a CommandProto whose COMMAND_EXTENSION holds an inner
        // CommandProto carrying the CommandExtensionHolder default instance. It is dispatched on
        // dismiss.
        GeneratedMessageLite.ExtendableBuilder builder2 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedExtension extensionDescriptor = CommandExtensions2.COMMAND_EXTENSION;
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.setExtension(CommandExtensionHolder.commandExtension, CommandExtensionHolder.DEFAULT_INSTANCE);
        builder2.setExtension(extensionDescriptor, (CommandProto) builder.build());
        this.defaultCommand = (CommandProto) builder2.build();
    }

    @Override
    public final void handleCommand(CommandProto command) {
        if (SpanUtils.isDispatchable(command)) {
            // A newer command replaces any earlier one before the flush.
            this.pendingCommand = command;
            flush();
        }
    }

    public final void flush() {
        CommandProto cmd = this.pendingCommand;
        if (cmd == null) {
            // With no pending command, flushTask is only scheduled to run at once.
            scheduleFlush(0L);
            return;
        }
        ListenerSet2 throttle = this.throttle;
        // Adding the same callback again does not duplicate it, because listeners is a set.
        throttle.addListener(this.callback);
        int depth = throttle.depth;
        if (depth != 0 && !throttle.suppressed && !throttle.locked && depth == 1) {
            dispatcher.dispatch(cmd);
            // After a dispatch, the next flush is due in 1500 ms.
            scheduleFlush(1500L);
        }
    }

    public final void scheduleFlush(long delay) {
        ScheduledFuture pending = this.pendingTimer;
        if (pending != null) {
            pending.cancel(false);
        }
        this.pendingTimer = executor.schedule(flushTask, delay, TimeUnit.MILLISECONDS);
    }
}
