/*
 * Tests DispatchWrapper, a coroutine FlowCollector whose emit depends on an int kind given at
 * construction. With kind 2 it unwraps states: a DataState's value goes downstream, a FinalState
 * rethrows its error, and an UnreadState raises IllegalStateException, and in the last two cases
 * nothing is passed on. With kinds 0 and 1 a ValueSink receives each emitted value as is. Each
 * emit runs through runBlocking, so the suspend call finishes on the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

public class DispatchWrapperTest {

    /**
     * Collects what reaches the downstream collector, in arrival order.
     */
    private final List<Object> received = new ArrayList<>();
    /**
     * Records the value and returns Unit directly, so the call completes without suspending.
     */
    private final FlowCollector<Object> downstream = (value, cont) -> {
        received.add(value);
        return Unit.INSTANCE;
    };
    /**
     * Kind 2 is the kind that unwraps states. Kinds 0 and 1 feed a ValueSink instead.
     */
    private final DispatchWrapper storeStates = new DispatchWrapper(downstream, 2);

    private void emit(DispatchWrapper wrapper, Object value) throws InterruptedException {
        // runBlocking rethrows whatever emit throws, so the tests can catch the wrapper's
        // exceptions directly.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> wrapper.emit(value, cont));
    }

    @Test
    public void dataStateValueReachesTheDelegate() throws Exception {
        emit(storeStates, new DataState("v"));

        assertEquals(List.of("v"), received);
    }

    @Test
    public void finalStateRethrowsItsStoredError() throws Exception {
        IllegalArgumentException error = new IllegalArgumentException();
        try {
            emit(storeStates, new FinalState(error));
            fail();
        } catch (IllegalArgumentException thrown) {
            assertSame(error, thrown);
        }
        // The error stops the emission before anything reaches downstream.
        assertTrue(received.isEmpty());
    }

    @Test
    public void notYetReadStateIsAnIllegalState() throws Exception {
        try {
            emit(storeStates, new UnreadState());
            fail();
        } catch (IllegalStateException expected) {
        }
        assertTrue(received.isEmpty());
    }

    @Test
    public void sinkKindsPutEachValue() throws Exception {
        List<Object> put = new ArrayList<>();
        // The same sink, used under kind 0 and then kind 1, receives each raw string in order.
        ValueSink sink = put::add;

        emit(new DispatchWrapper(sink, 0), "a");
        emit(new DispatchWrapper(sink, 1), "b");

        assertEquals(List.of("a", "b"), put);
    }
}
