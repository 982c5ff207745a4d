/*
 * Lets a group of StartupObservers be treated as a single observer, and because it is itself a
 * StartupObserver, composites can nest. Each callback walks the list from index 0 with a fresh
 * iterator, so no position is shared between calls or threads. An exception thrown by one observer
 * propagates at once, and the observers after it never receive that callback.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Iterator;

/**
 * Forwards every callback to each observer in list order. Each method casts observers to
 * ImmutableList, so any other Iterable fails with ClassCastException on the first callback.
 */
final class CompositeStartupObserver implements StartupObserver {
    /**
     * Stored by reference without a copy. The constructor checks neither the type nor null, so a
     * wrong or null argument surfaces only on the first callback.
     */
    private final Iterable observers;

    public CompositeStartupObserver(Iterable observers) {
        this.observers = observers;
    }

    @Override
    public final void onStart() {
        ImmutableList observerList = (ImmutableList) this.observers;
        // An empty list makes every callback a no-op.
        Iterator listIterator = observerList.listIterator(0);
        while (listIterator.hasNext()) {
            StartupObserver downstreamObserver = (StartupObserver)listIterator.next();
            downstreamObserver.onStart();
        }
    }

    @Override
    public final void onStop() {
        ImmutableList observerList = (ImmutableList) this.observers;
        Iterator listIterator = observerList.listIterator(0);
        while (listIterator.hasNext()) {
            StartupObserver downstreamObserver = (StartupObserver)listIterator.next();
            downstreamObserver.onStop();
        }
    }

    @Override
    public final void onEvent(ClientConfig2 event) {
        ImmutableList observerList = (ImmutableList) this.observers;
        Iterator listIterator = observerList.listIterator(0);
        while (listIterator.hasNext()) {
            StartupObserver downstreamObserver = (StartupObserver)listIterator.next();
            // The same event instance goes to every observer in turn, so any change an observer
            // makes to it is seen by those later in the list.
            downstreamObserver.onEvent(event);
        }
    }

    @Override
    public final void onVideoEvent(ProgressInfo videoEvent) {
        ImmutableList observerList = (ImmutableList) this.observers;
        Iterator listIterator = observerList.listIterator(0);
        while (listIterator.hasNext()) {
            StartupObserver downstreamObserver = (StartupObserver)listIterator.next();
            downstreamObserver.onVideoEvent(videoEvent);
        }
    }

    @Override
    public final void onTimestamp(long timestamp) {
        ImmutableList observerList = (ImmutableList) this.observers;
        Iterator listIterator = observerList.listIterator(0);
        while (listIterator.hasNext()) {
            StartupObserver downstreamObserver = (StartupObserver)listIterator.next();
            // The timestamp is forwarded unchanged; a null element in the list fails here with
            // NullPointerException before later observers are reached.
            downstreamObserver.onTimestamp(timestamp);
        }
    }

    @Override
    public final void onNamedValue(String name, long value) {
        ImmutableList observerList = (ImmutableList) this.observers;
        Iterator listIterator = observerList.listIterator(0);
        while (listIterator.hasNext()) {
            StartupObserver downstreamObserver = (StartupObserver)listIterator.next();
            // Name and value reach each observer in list order, exactly as received.
            downstreamObserver.onNamedValue(name, value);
        }
    }
}
