/*
 * Builds an ObserverRegistry from a map of ObserverMethod keys to lifecycle events and runs the
 * methods listed for one event on an Observer. The registry groups the methods by event in
 * eventObservers, and invokeObservers calls each with zero, one or two arguments according to the
 * count it was created with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Reflective lifecycle observers: methods indexed by event and called with as many arguments as they take. */
public class ObserverRegistryTest {
    /**
     * Its methods are package-private and found with getDeclaredMethod; each call appends a tag so
     * call order and arguments can be checked.
     */
    public static final class Observer {
        final List<String> calls = new ArrayList<>();

        void onStart() {
            calls.add("none");
        }

        void onStartOwner(LifecycleOwner owner) {
            calls.add("owner");
        }

        void onAny(LifecycleOwner owner, Lifecycle.Event event) {
            calls.add("any " + event);
        }

        /**
         * Throws a checked exception to show how invokeObservers reports a method failure.
         */
        void onStop() throws IOException {
            throw new IOException("stop");
        }
    }

    /**
     * Wraps the named declared method with the argument count the registry uses to decide what to
     * pass.
     */
    private static ObserverMethod method(int argCount, String name, Class<?>... types) throws Exception {
        return new ObserverMethod(argCount, Observer.class.getDeclaredMethod(name, types));
    }

    @Test
    public void callsTheEventsMethodsLastAddedFirstWithTheirArguments() throws Exception {
        // LinkedHashMap keeps insertion order, so the three ON_START methods are added as onStart,
        // then onStartOwner, then onAny.
        Map<Object, Object> methods = new LinkedHashMap<>();
        methods.put(method(0, "onStart"), Lifecycle.Event.ON_START);
        methods.put(method(1, "onStartOwner", LifecycleOwner.class), Lifecycle.Event.ON_START);
        methods.put(method(2, "onAny", LifecycleOwner.class, Lifecycle.Event.class), Lifecycle.Event.ON_START);
        methods.put(method(0, "onStop"), Lifecycle.Event.ON_STOP);
        ObserverRegistry registry = new ObserverRegistry(methods);
        assertEquals(3, ((List<?>) registry.eventObservers.get(Lifecycle.Event.ON_START)).size());

        Observer observer = new Observer();
        LifecycleOwner owner = () -> null;
        ObserverRegistry.invokeObservers((List) registry.eventObservers.get(Lifecycle.Event.ON_START),
                owner, Lifecycle.Event.ON_START, observer);
        // Calls come out in reverse of insertion, and onAny receives the event, which is why "any
        // ON_START" is first.
        assertEquals(List.of("any ON_START", "owner", "none"), observer.calls);

        // An event without methods does nothing.
        ObserverRegistry.invokeObservers((List) registry.eventObservers.get(Lifecycle.Event.ON_PAUSE),
                owner, Lifecycle.Event.ON_PAUSE, observer);
        // ON_PAUSE was never mapped, and invoking its entry adds nothing to the three recorded
        // calls.
        assertEquals(3, observer.calls.size());
    }

    @Test
    public void aFailingMethodSurfacesItsOwnCause() throws Exception {
        Map<Object, Object> methods = new LinkedHashMap<>();
        methods.put(method(0, "onStop"), Lifecycle.Event.ON_STOP);
        ObserverRegistry registry = new ObserverRegistry(methods);

        RuntimeException e = assertThrows(RuntimeException.class, () -> ObserverRegistry.invokeObservers(
                (List) registry.eventObservers.get(Lifecycle.Event.ON_STOP), () -> null, Lifecycle.Event.ON_STOP,
                new Observer()));
        // The cause is the IOException that onStop threw, not a reflection wrapper around it.
        assertEquals(IOException.class, e.getCause().getClass());
    }
}
