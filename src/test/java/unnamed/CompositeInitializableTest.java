/*
 * Tests CompositeInitializable, built from a map of names to providers. Its first initialize asks
 * each provider for an entry and initializes it. Later initialize calls in the same round do
 * nothing until teardown; the next round then initializes the same instances again without asking
 * the providers a second time. An entry that throws does not stop the others, is not retried in
 * that round, and still gets its teardown. A provider that returns null makes initialize throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The composite initializer: each entry once per round, failures logged and passed over, instances kept across rounds. */
public class CompositeInitializableTest {
    /**
     * Shared by all entries in a test, so its order shows the order of calls across entries.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Counts provider calls, since each call builds a new entry.
     */
    private int created;

    private Initializable entry(String name, boolean failing) {
        created++;
        return new Initializable() {
            @Override
            public void initialize() {
                calls.add("init " + name);
                if (failing) {
                    throw new IllegalStateException(name);
                }
            }

            @Override
            public void teardown() {
                calls.add("teardown " + name);
                if (failing) {
                    throw new IllegalStateException(name);
                }
            }
        };
    }

    @Test
    public void initializesEachEntryOncePerRoundAndReusesItsInstance() {
        CompositeInitializable composite = new CompositeInitializable(ImmutableMap.of("a", (javax.inject.Provider) () -> entry("a", false)));

        composite.initialize();
        composite.initialize();
        // The second initialize in the same round runs nothing.
        assertEquals(List.of("init a"), calls);

        composite.teardown();
        composite.initialize();
        assertEquals(List.of("init a", "teardown a", "init a"), calls);
        // The provider was asked only once; the second round reused the same entry.
        assertEquals(1, created);
    }

    @Test
    public void aFailingEntryDoesNotStopTheOthersAndIsNotRetried() {
        CompositeInitializable composite = new CompositeInitializable(ImmutableMap.of(
                "bad", (javax.inject.Provider) () -> entry("bad", true),
                "good", (javax.inject.Provider) () -> entry("good", false)));

        composite.initialize();
        // bad throws from initialize, but good still runs and nothing escapes; the repeat call
        // does not try bad again.
        composite.initialize();
        assertEquals(List.of("init bad", "init good"), calls);

        composite.teardown();
        // bad's teardown throws too, yet good is still torn down and nothing escapes; the order of
        // the two teardowns is not checked.
        assertEquals(4, calls.size());
        assertTrue(calls.contains("teardown bad") && calls.contains("teardown good"));
    }

    @Test
    public void aProviderGivingNullStopsTheRound() {
        CompositeInitializable composite = new CompositeInitializable(ImmutableMap.of(
                "none", (javax.inject.Provider) () -> null,
                "good", (javax.inject.Provider) () -> entry("good", false)));

        // none comes first in the map's insertion order, and its null ends the round with a
        // NullPointerException before good is initialized.
        assertThrows(NullPointerException.class, composite::initialize);
        assertEquals(List.of(), calls);
    }
}
