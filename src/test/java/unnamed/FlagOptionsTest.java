/*
 * Builds FlagOptions with a name resolver that returns scripted names in order and counts its
 * calls, then checks when getCachedName asks the resolver again. The context passed is null
 * throughout, since the scripted resolver never reads it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;

/** The flag store options' lazily resolved store name (FlagSnapshotStore reads it once a store). */
public class FlagOptionsTest {
    /**
     * JUnit creates a new test instance per test, so each test's count starts at 0.
     */
    private int calls;

    private FlagOptions options(String... results) {
        Iterator<String> next = Arrays.asList(results).iterator();
        return new FlagOptions(context -> {
            calls++;
            return next.next();
        }, false, false, ImmutableSet.of());
    }

    @Test
    public void resolvesTheNameOnceAndKeepsIt() {
        FlagOptions options = options("first", "second");

        assertEquals("first", options.getCachedName(null));
        assertEquals("first", options.getCachedName(null));
        // The second lookup is answered from the kept name, so "second" is never handed out.
        assertEquals(1, calls);
    }

    @Test
    public void nullNameIsNotKeptAndResolvedAgain() {
        FlagOptions options = options(null, "late");

        assertNull(options.getCachedName(null));
        // A null result is not kept, so the next call asks the resolver again and gets "late".
        assertEquals("late", options.getCachedName(null));
        assertEquals(2, calls);
    }
}
