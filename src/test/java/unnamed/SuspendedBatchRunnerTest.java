/*
 * Checks SuspendedBatchRunner, a suspending block run to completion with runBlocking. It calls
 * getSnapshot on each SnapshotSource and then each RunnableCallable, in list order, and increments
 * the matching AtomicInteger after each success. A thrown exception leaves that counter alone and
 * the runner goes on to the next item. The fakes write their names into one shared list, so the
 * tests can check call order and counts together.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class SuspendedBatchRunnerTest {

    /**
     * refresh has an empty body; getSnapshot logs its name before it may throw, so a failing
     * source still shows up in calls.
     */
    private static SnapshotSource source(List<String> calls, String name, boolean fail) {
        return new SnapshotSource() {
            @Override
            public void refresh() {
            }

            @Override
            public Object getSnapshot() {
                calls.add(name);
                if (fail) {
                    throw new IllegalStateException(name);
                }
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Like the source, the callable logs first and throws afterwards, so failures stay visible in
     * the order.
     */
    private static RunnableCallable callable(List<String> calls, String name, boolean fail) {
        return () -> {
            calls.add(name);
            if (fail) {
                throw new Exception(name);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * runBlocking holds the test thread until the runner returns, so the assertions see the final
     * counts.
     */
    private static void run(List sources, AtomicInteger sourceCount, List callables, AtomicInteger callableCount)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SuspendedBatchRunner(sources, sourceCount, callables, callableCount, null));
    }

    @Test
    public void runsSourcesThenCallables_countingEach() throws Exception {
        List<String> calls = new ArrayList<>();
        AtomicInteger sourceCount = new AtomicInteger();
        AtomicInteger callableCount = new AtomicInteger();
        run(Arrays.asList(source(calls, "s1", false), source(calls, "s2", false)), sourceCount,
                Arrays.asList(callable(calls, "c1", false)), callableCount);
        assertEquals(Arrays.asList("s1", "s2", "c1"), calls);
        assertEquals(2, sourceCount.get());
        assertEquals(1, callableCount.get());
    }

    @Test
    public void failures_areNotCountedAndDoNotStopTheRest() throws Exception {
        List<String> calls = new ArrayList<>();
        AtomicInteger sourceCount = new AtomicInteger();
        AtomicInteger callableCount = new AtomicInteger();
        // s1 and c1 throw, but all four names are logged and each counter reaches 1, from s2 and
        // c2 alone.
        run(Arrays.asList(source(calls, "s1", true), source(calls, "s2", false)), sourceCount,
                Arrays.asList(callable(calls, "c1", true), callable(calls, "c2", false)), callableCount);
        assertEquals(Arrays.asList("s1", "s2", "c1", "c2"), calls);
        assertEquals(1, sourceCount.get());
        assertEquals(1, callableCount.get());
    }
}
