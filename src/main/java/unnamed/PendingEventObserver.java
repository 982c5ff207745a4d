/*
 * On each resume, runs the commands of every event queued under the returned-to-app type and
 * removes those events. Other types and the other lifecycle callbacks are left alone.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.DefaultLifecycleObserver;

final class PendingEventObserver implements DefaultLifecycleObserver {
    final LifecycleEventQueue owner;

    public PendingEventObserver(LifecycleEventQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
        LifecycleEventQueue queue = this.owner;
        List events = (List) queue.pendingEvents.get(TerminationEventType.TERMINATION_EVENT_TYPE_RETURNED_TO_APP);
        // A missing or empty list means there is nothing to run. After draining, the list stays in
        // the map, empty.
        if (events != null && !events.isEmpty()) {
            for (Iterator iterator = events.iterator(); iterator.hasNext();) {
                ReelResult event = (ReelResult) iterator.next();
                // Runs the event's watchInfo commands on the queue's scheduler, passing its
                // response as a map.
                SpanUtils.executeCommands(queue.scheduler, (List) event.watchInfo, (Map) event.response);
                boolean success = event.fromNetwork;
                // Removing through the iterator avoids ConcurrentModificationException and runs
                // each event at most once, so the list must support remove. If executeCommands
                // throws, that event and the rest stay queued for the next resume.
                iterator.remove();
            }
        }
    }
}
