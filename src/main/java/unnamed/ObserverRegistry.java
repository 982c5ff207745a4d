/*
 * Builds a reverse index from lifecycle events to the observer methods bound to them, and calls
 * those methods by reflection. The constructor walks the method-to-event map once and groups the
 * methods into one list per event, in entry-set iteration order. invokeObservers then runs a list
 * from its last element to its first, choosing the arguments from each method's count.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.LifecycleOwner;

/**
 * A holder for all observer method data.
 */
@Deprecated
final class ObserverRegistry {
    final Map observerEvents;
    final Map eventObservers;

    public ObserverRegistry(Map observerEvents) {
        this.observerEvents = observerEvents;
        this.eventObservers = new HashMap<>();
        // Each event gets its list the first time it appears, and later methods for that event are
        // appended. Example: {m1→ON_START, m2→ON_START} yields ON_START→[m1, m2] in iteration
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) observerEvents.entrySet()) {
            androidx.lifecycle.Lifecycle.Event ev = (androidx.lifecycle.Lifecycle.Event) entry.getValue();
            List handlers = (List) this.eventObservers.get(ev);
            if (handlers == null) {
                handlers = new ArrayList<>();
                this.eventObservers.put(ev, handlers);
            }
            handlers.add((ObserverMethod) entry.getKey());
        }
    }

    public static void invokeObservers(List observers, LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event ev, Object mClass) {
        int size;
        // A null list does nothing.
        if (observers != null) {
            size = observers.size();
            // Iterates backwards, so the method added last runs first.
            for (int i = size - 1; i >= 0; i--) {
                ObserverMethod observerMethod = (ObserverMethod) observers.get(i);
                try {
                    int paramCount = observerMethod.argCount;
                    // A count of zero calls with no arguments, one passes the owner, and any other
                    // count passes the owner and the event.
                    if (paramCount != 0) {
                        if (paramCount != 1) {
                            observerMethod.method.invoke(mClass, owner, ev);
                        } else {
                            observerMethod.method.invoke(mClass, owner);
                        }
                    } else {
                        // Method.invoke treats a null argument array as no arguments.
                        observerMethod.method.invoke(mClass, null);
                    }
                } catch (InvocationTargetException e) {
                    // The method's own exception is unwrapped and becomes the cause of a new
                    // RuntimeException. An access failure is wrapped as it is.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
