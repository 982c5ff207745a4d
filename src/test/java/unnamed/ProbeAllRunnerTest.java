/*
 * Runs ProbeAllRunner inside runBlocking over three PagedCollection stubs, the middle one of which
 * throws. Every collection must still be called, in list order, and the shared AtomicInteger
 * counts only the two that returned normally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ProbeAllRunnerTest {

    /**
     * Each stub records its name before it decides to throw, so calls lists attempts, including
     * the failed one.
     */
    private static PagedCollection collection(List<String> calls, String name, boolean fail) {
        return () -> {
            calls.add(name);
            if (fail) {
                throw new IllegalStateException(name);
            }
        };
    }

    @Test
    public void trimsEveryCollection_countingOnlyThoseThatSucceed() throws Exception {
        List<String> calls = new ArrayList<>();
        AtomicInteger count = new AtomicInteger();
        List collections = Arrays.asList(collection(calls, "a", false), collection(calls, "b", true),
                collection(calls, "c", false));
        // runBlocking returns only after the runner finishes, so the assertions see the final list
        // and count.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ProbeAllRunner(collections, count, null));
        assertEquals(Arrays.asList("a", "b", "c"), calls);
        assertEquals(2, count.get());
    }
}
