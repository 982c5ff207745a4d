/*
 * Tests CompositeStartupObserver, which holds an ImmutableList of observers. It passes each
 * callback to every observer in list order before the next callback starts. Recorder writes each
 * call, tagged with its name, into a list shared by all observers, so the interleaving can be
 * checked. A throwing observer is not isolated: its exception reaches the caller, and observers
 * after it in the list miss that call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The startup observer that hands each callback to its observers in list order. */
public class CompositeStartupObserverTest {

    /**
     * Not final, so a test can subclass it to make one callback throw.
     */
    private static class Recorder implements StartupObserver {
        final String name;
        final List<String> calls;

        Recorder(String name, List<String> calls) {
            this.name = name;
            this.calls = calls;
        }

        @Override public void onStart() { calls.add(name + ":start"); }
        @Override public void onStop() { calls.add(name + ":stop"); }
        @Override public void onEvent(ClientConfig2 event) { calls.add(name + ":event"); }
        @Override public void onVideoEvent(ProgressInfo videoEvent) { calls.add(name + ":video"); }
        @Override public void onTimestamp(long timestamp) { calls.add(name + ":time " + timestamp); }
        @Override public void onNamedValue(String key, long value) { calls.add(name + ":" + key + "=" + value); }
    }

    @Test
    public void everyCallbackReachesEachObserverInOrder() {
        List<String> calls = new ArrayList<>();
        CompositeStartupObserver composite = new CompositeStartupObserver(
                ImmutableList.of(new Recorder("a", calls), new Recorder("b", calls)));

        composite.onStart();
        // Null event and progress values are passed through without a check.
        composite.onEvent(null);
        composite.onVideoEvent(null);
        composite.onTimestamp(42);
        composite.onNamedValue("n", 7);
        composite.onStop();

        // Each callback reaches a and then b before the next callback starts, and the arguments
        // arrive unchanged.
        assertEquals(ImmutableList.of("a:start", "b:start", "a:event", "b:event", "a:video", "b:video",
                "a:time 42", "b:time 42", "a:n=7", "b:n=7", "a:stop", "b:stop"), calls);
    }

    @Test
    public void aThrowingObserverStopsDeliveryToTheOnesAfterIt() {
        List<String> calls = new ArrayList<>();
        StartupObserver throwing = new Recorder("x", calls) {
            // Only onStart throws; the other callbacks would still record under the name x.
            @Override public void onStart() { throw new IllegalStateException(); }
        };
        CompositeStartupObserver composite = new CompositeStartupObserver(
                ImmutableList.of(new Recorder("a", calls), throwing, new Recorder("b", calls)));
        try {
            composite.onStart();
            fail();
        } catch (IllegalStateException expected) {
        }
        // a ran before the throw, while b after it never did.
        assertEquals(ImmutableList.of("a:start"), calls);
    }
}
