/*
 * Tests whether tracing is on. The level is read through BufferSinkHolder.sink, a static
 * FlagBufferStore that level() replaces with a proxy answering getInt for one key. With no sink,
 * nothing is traced. Level 1 turns on PAGE_TRANSITION but not TransitionTracer. Level 255 turns on
 * every TraceType and the tracer as well.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Whether a trace section (here the scroll tracer's) is recorded: the level flag must reach the type's level. */
@RunWith(RobolectricTestRunner.class)
public class TraceTypeTest {

    private static void level(int value) {
        // The dynamic proxy implements the interface. getInt for that one key returns the given
        // level, and any other getInt call returns 0.
        BufferSinkHolder.sink = (FlagBufferStore) Proxy.newProxyInstance(
                FlagBufferStore.class.getClassLoader(),
                new Class<?>[] {FlagBufferStore.class},
                (proxy, method, args) -> method.getName().equals("getInt") && (Integer) args[0] == 1074288756 ? value : 0);
    }

    /**
     * The sink is static, so it is cleared after each test to keep one test's level from leaking
     * into the next.
     */
    @After
    public void clearSink() {
        BufferSinkHolder.sink = null;
    }

    private static boolean scrollTracing() {
        // Reads enabled from a newly made tracer, so it reflects the sink installed at that
        // moment.
        return new TransitionTracer(RuntimeEnvironment.getApplication()).enabled;
    }

    @Test
    public void withoutFlagsNoTypeIsTraced() {
        // Set explicitly so this test does not depend on the order tests run in.
        BufferSinkHolder.sink = null;
        assertFalse(scrollTracing());
        assertFalse(TraceType.PAGE_TRANSITION.isEnabled());
    }

    @Test
    public void levelOneTypesNeedOnlyALowFlag() {
        level(1);
        assertTrue(TraceType.PAGE_TRANSITION.isEnabled());
        assertFalse(scrollTracing());
    }

    @Test
    public void fullLevelTurnsOnEveryType() {
        level(255);
        assertTrue(scrollTracing());
        // Checks every constant, and uses its name as the failure message.
        for (TraceType type : TraceType.values()) {
            assertTrue(type.name(), type.isEnabled());
        }
    }
}
