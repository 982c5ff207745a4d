/*
 * A ProtoCall whose onRequest hook passes each response message to a fixed set of prefetch
 * schedulers. The set is either supplied by the caller or a single listener wrapped in an
 * immutable set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Set;

public abstract class ObserverProtoCall extends ProtoCall {
    private final Set listeners;

    public ObserverProtoCall(final RequestFactory6 requestFactory6, final RequestQueue requestQueue, final MessageLite messageLite, final Set listeners, final Combiner requestConfigurator, final Mapper responseConfigurator) {
        super(requestFactory6, requestQueue, messageLite, requestConfigurator, responseConfigurator);
        // The set must not be null. Its elements must be PrefetchScheduler2 instances, or
        // onRequest fails with ClassCastException.
        listeners.getClass();
        this.listeners = listeners;
    }

    @Override
    public final void onRequest(final MessageLite messageLite) {
        Iterator iterator = this.listeners.iterator();
		while(iterator.hasNext()) {
			final PrefetchScheduler2 obj = (PrefetchScheduler2)iterator.next();
            obj.schedule(messageLite);
        }
    }

    public ObserverProtoCall(final RequestFactory6 requestFactory6, final RequestQueue requestQueue, final MessageLite messageLite, final PrefetchScheduler2 listener, final Combiner requestConfigurator, final Mapper responseConfigurator) {
        // ImmutableSet.of rejects a null listener with NullPointerException.
        this(requestFactory6, requestQueue, messageLite, ImmutableSet.of(listener), requestConfigurator, responseConfigurator);
    }
}
