/*
 * Handles a poll command by stopping, reusing or replacing the ReelPoller that ReelPollerManager
 * holds. A poller whose key matches the command is reused. Otherwise any active poller is reset,
 * the manager's state watcher is resubscribed and a new poller is created. The chosen poller then
 * takes the command's payload as its request body and, if it has not started yet, gets its first
 * run scheduled.
 */
package unnamed;
import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelUpdateHandler implements CommandHandler2 {
    private final ReelPollerManager owner;
    private final boolean allowStale;
    
    public ReelUpdateHandler(ReelPollerManager owner, boolean allowStale) {
        this.owner = owner;
        this.allowStale = allowStale;
    }
    
    @Override
    public final void prepare(CommandProto context) {
    }
    
    @Override
    public final boolean isAsync() {
        return true;
    }
    
    @Override
    public final void execute(CommandProto context, Map commandMap) {
        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(PollCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(context, ext);
        Object extValObj = ExtensionAccess.getField(context, ext);
        Object extVal = extValObj == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, extValObj);
        boolean allowStale = this.allowStale;
        PollCommand updateCommand = (PollCommand) extVal;
        // Stop commands are honoured only when allowStale is set; without it, a stop command takes
        // the start path below.
        if (allowStale && updateCommand.stop) {
            ReelPollerManager owner = this.owner;
            String newID = updateCommand.key;
            
            // A stop for a different key, or with no active poller, does nothing.
            if (owner.activePoller.isPresent() && ((ReelPoller) owner.activePoller.get()).key.equals(newID)) {
                owner.stopPolling();
                return;
            }

        } else {
            ReelPollerManager owner = this.owner;
            String newID = updateCommand.key;
            Object poller;
            found: {
                if (owner.activePoller.isPresent()) {
                    // A matching key keeps the running poller, so its cached token and schedule
                    // survive.
                    if (((ReelPoller) owner.activePoller.get()).key.equals(newID)) {
                        poller = owner.activePoller.get();
                        break found;
                    }
                    ((ReelPoller) owner.activePoller.get()).reset();
                }
                
                PlaybackStateHolder2 holder = owner.stateWatcher;
                TaskScheduler scheduler = holder.scheduler;
                Observable future = holder.updates.asStream().observeOn(scheduler);
                
                FunctionReferenceAdapter adapter = new FunctionReferenceAdapter((Object) holder, 11, (boolean[][]) null);
                StateConsumerAdapter onSuccess = new StateConsumerAdapter(adapter, 1);
                RethrowErrorsFunction11 rethrow = RethrowErrorsFunction11.INSTANCE;
                // Any earlier watcher subscription is disposed first, so only one stays active.
                if (holder.subscription != null) {
                    holder.subscription.dispose();
                }
                holder.subscription = future.subscribeWithError(onSuccess, new StateConsumerAdapter(rethrow, 0));
                
                CommandRouter2 upstreamRouter = owner.router;
                Clock5 clock = owner.clock;
                Provider prov = owner.requesterProvider;
                Executor exec = owner.executor;
                ScheduledExecutorService executor = owner.scheduledExecutor;
                owner.activePoller = Option.of(new ReelPoller(upstreamRouter, clock, prov, newID, exec, executor));
                poller = owner.activePoller.get();
            }
            
            byte[] rawBody = updateCommand.payload.toByteArray();
            ReelPoller activePoller = (ReelPoller) poller;
            // The body is replaced even on a reused poller, but the poller sends it only while it
            // has no cached token.
            activePoller.requestBody = rawBody;
            
            // Bit value 4 of flags selects the command's intervalMs; otherwise the first run waits
            // 5000 ms. For example, flags 4 with intervalMs 0 schedules the run at once.
            long delayMs = (updateCommand.flags & 4) != 0 ? updateCommand.intervalMs : 5000L;

            // An already started poller is not rescheduled, so repeated commands do not stack
            // timer runs.
            if (!activePoller.started) {
                activePoller.scheduleRun(delayMs);
                activePoller.started = true;
            }
        }
    }

}
