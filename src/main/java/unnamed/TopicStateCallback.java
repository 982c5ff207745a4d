/*
 * Handles the completion of a topic Task in one of two modes. In the nonzero mode the owner is a
 * Pair2 of counters: a successful result may raise activeCount, every result lowers pendingCount,
 * and the client disconnects once both are zero or below. In the zero mode the owner is a
 * ComponentCache holding a TopicSubscriptionOperation. A failure is reported to that operation,
 * while a success is counted, the topic status is recorded and the owning TopicSubscription's
 * state is advanced, which may start the opposite operation.
 */
package unnamed;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Handler;


import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class TopicStateCallback implements ResultCallback15
{
    public TopicStateCallback(final Object owner, final int kind, final int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.kind = kind;
    }

    // Selects which of the two merged callbacks this instance runs
    private final int caseId;
    public final Object owner;
    /**
     * A kind of 1 means subscribe: it increments activeCount in the counter mode and selects
     * "SUBSCRIBE" in failure messages.
     */
    public final int kind;
    
    @Override
    public final void handleResult(final Task result) {
        if (caseId != 0) {
            final Pair2 pair = (Pair2)owner;
            final Handler handler = (Handler)pair.handler;
            Preconditions.checkNotNull(handler);
            Preconditions.checkNotNull(handler);
            int value;
            if (!result.isSuccess()) {
                value = ((AtomicInteger)pair.activeCount).get();
            }
            else {
                final int type = this.kind;
                // Kind 1 increments activeCount and kind 3 applies CounterUpdater; any other kind,
                // or a failed result, only reads the current value.
                if (type - 1 != 0) {
                    if (type - 1 != 2) {
                        value = ((AtomicInteger)pair.activeCount).get();
                    }
                    else {
                        value = ((AtomicInteger)pair.activeCount).updateAndGet(new CounterUpdater());
                    }
                }
                else {
                    value = ((AtomicInteger)pair.activeCount).incrementAndGet();
                }
            }
            // pendingCount drops on every result, success or failure, before the disconnect check.
            final int decrementAndGet = ((AtomicInteger)pair.pendingCount).decrementAndGet();
            if (value <= 0 && decrementAndGet <= 0) {
                final BaseGmsClient client = (BaseGmsClient)pair.client;
                if (client.isConnected()) {
                    client.disconnect();
                }
            }
        }
        else {
            if (!result.isSuccess()) {
                final int kind = this.kind;
                // Example: a failed kind-1 result reports "FCM SUBSCRIBE fail"; any other kind
                // reports "FCM UNSUBSCRIBE fail".
                final String message = String.format(Locale.US, "FCM %s fail", kind != 1 ? "UNSUBSCRIBE" : "SUBSCRIBE");
                ((TopicSubscriptionOperation)((ComponentCache)owner).cacheRef).onFailure(message);
                return;
            }
            final ComponentCache cache = (ComponentCache)owner;
            final TopicSubscriptionOperation operation = (TopicSubscriptionOperation)cache.cacheRef;
            ((Clock5)cache.contextRef).getMillis();
            ++operation.successCount;
            if (operation.operationType == 1) {
                TopicStatusRecorder.record(operation.context, "SUBSCRIBED", true, operation.logTag);
            }
            else {
                TopicStatusRecorder.record(operation.context, "UNSUBSCRIBED", true, operation.logTag);
            }
            final TopicSubscription subscription = operation.subscription;
            final int state = subscription.state;
            // State 1 comes from subscribe(). Success moves it to 2 and notifies a copy of the
            // listener set, so listeners may change the set while being called.
            if (state == 1) {
                subscription.state = 2;
                final Set listeners = subscription.listeners;
                final Iterator<CacheListener> iterator = new HashSet<CacheListener>(listeners).iterator();
                while (iterator.hasNext()) {
                    iterator.next().onChanged(subscription.request, null);
                }
                // With no listeners left, the finished operation is closed and an unsubscribe
                // starts at once. Returning skips the cleanup below, which would otherwise null
                // out the new operation.
                if (listeners.isEmpty()) {
                    subscription.operation.trackException();
                    subscription.operation = null;
                    subscription.unsubscribe();
                    return;
                }
            }
            else if (state == 3) {
                // State 3 comes from unsubscribe() and success moves it to 4. If listeners were
                // added in the meantime, a fresh subscribe starts and the method returns early for
                // the same reason.
                subscription.state = 4;
                final Set listeners = subscription.listeners;
                if (!listeners.isEmpty()) {
                    subscription.operation.trackException();
                    subscription.operation = null;
                    subscription.subscribe();
                    return;
                }
                if (listeners.isEmpty()) {
                    subscription.executor.execute(new FlagTask(subscription, 8));
                }
            }
            // Common cleanup: process the subscription, then close and detach whatever operation
            // is still attached.
            GlUtil.processOne(subscription);
            final TopicSubscriptionOperation pending = subscription.operation;
            if (pending != null) {
                pending.trackException();
            }
            subscription.operation = null;
        }
    }
}
