/*
 * Checks an adapter that turns a lifecycle event into a call on a DefaultLifecycleObserver, then
 * passes the same owner and event to an optional next observer. Each test logs calls in order, so
 * the sequence of callback first and next second can be seen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Sends each lifecycle event to the matching callback, then to the next observer; ON_ANY is refused. */
public class LifecycleAdapterTest {

    private final List<String> log = new ArrayList<>();

    /**
     * Each callback logs only its event's name, so the order of the log shows the order of
     * dispatch.
     */
    private final DefaultLifecycleObserver callbacks = new DefaultLifecycleObserver() {
        @Override public void onCreate(LifecycleOwner o) { log.add("create"); }
        @Override public void onStart(LifecycleOwner o) { log.add("start"); }
        @Override public void onResume(LifecycleOwner o) { log.add("resume"); }
        @Override public void onPause(LifecycleOwner o) { log.add("pause"); }
        @Override public void onStop(LifecycleOwner o) { log.add("stop"); }
        @Override public void onDestroy(LifecycleOwner o) { log.add("destroy"); }
    };

    /**
     * The next observer logs "next" plus the event, which tells its entries apart from the
     * callbacks' entries.
     */
    private final LifecycleAdapter adapter = new LifecycleAdapter(callbacks, (o, e) -> log.add("next " + e));

    @Test
    public void eachEventReachesItsCallbackThenNext() {
        for (Lifecycle.Event e : new Lifecycle.Event[] {Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START,
                Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY}) {
            // A null owner is passed, and the adapter hands it on without needing a real one.
            adapter.onStateChanged(null, e);
        }
        assertEquals(List.of("create", "next ON_CREATE", "start", "next ON_START", "resume", "next ON_RESUME",
                "pause", "next ON_PAUSE", "stop", "next ON_STOP", "destroy", "next ON_DESTROY"), log);
    }

    @Test
    public void onAnyIsRefusedBeforeNext() {
        try {
            adapter.onStateChanged(null, Lifecycle.Event.ON_ANY);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The empty log shows that the check on ON_ANY runs before either the callbacks or the
        // next observer is reached.
        assertEquals(List.of(), log);
    }

    @Test
    public void noNextObserver() {
        // A null next observer is skipped after the callback runs.
        new LifecycleAdapter(callbacks, null).onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertEquals(List.of("stop"), log);
    }
}
