/*
 * Wraps a fixed flow in FlowAdapter with a kind number and collects everything it emits into a
 * list inside a blocking coroutine. Kind 4 drops false, kind 2 drops search params with an empty
 * playlist id, and kind 7 turns booleans into SwitchValue. Kind 0 emits a MutableValueProvider's
 * value, and kind 3 wraps strings in StringWrapper2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

public class FlowAdapterTest {

    private static List<Object> collect(int kind, Object... values) throws InterruptedException {
        FlowAdapter adapter = new FlowAdapter(FlowKt.flowOf(values), kind);
        List<Object> out = new ArrayList<>();
        // runBlocking returns only once the flow has completed, so out holds every emitted value
        // in order.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toCollection(adapter, out, cont));
        return out;
    }

    @Test
    public void onlyTrueValuesPass() throws Exception {
        assertEquals(List.of(true, true), collect(4, true, false, true));
    }

    @Test
    public void paramsWithoutPlaylistIdAreDropped() throws Exception {
        PlaylistFilterSearchParams kept = new PlaylistFilterSearchParams("q", List.of("q"), "PL1", 0, false);
        PlaylistFilterSearchParams empty = new PlaylistFilterSearchParams("q", List.of("q"), "", 0, false);

        // The params with an empty id come first and are dropped; the rest keep their order.
        assertEquals(List.of(kept), collect(2, empty, kept));
    }

    @Test
    public void booleansBecomeSwitchValuesAndProvidersTheirValue() throws Exception {
        List<Object> switches = collect(7, true, false);
        assertTrue(((SwitchValue) switches.get(0)).value);
        assertFalse(((SwitchValue) switches.get(1)).value);

        // Kind 0 emits each provider's current value in place of the provider.
        assertEquals(List.of("a", "b"), collect(0, new MutableValueProvider("a"), new MutableValueProvider("b")));
    }

    @Test
    public void stringsAreWrappedAsParams() throws Exception {
        assertEquals("p", ((StringWrapper2) collect(3, "p").get(0)).params);
    }
}
