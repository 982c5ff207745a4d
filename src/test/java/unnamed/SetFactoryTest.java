/*
 * Checks that SetFactory.get reads every provider on each call. Single contributions become
 * elements, and collection contributions add each of their elements. Each call returns a new set
 * that rejects changes. A null element from either kind of provider makes get throw
 * NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** Dagger multibinding sets: single and collection contributions joined into a fresh read-only set. */
public class SetFactoryTest {
    @Test
    public void joinsContributionsIntoAFreshReadOnlySet() {
        // A mutable list, so that a later change can be shown to reach the next get.
        List<String> contributed = new ArrayList<>(Arrays.asList("b", "c"));
        // "b" arrives both as a single value and inside the collection, yet the set holds it once.
        SetFactory factory = new SetFactory(
                Arrays.asList(InstanceProvider.of("a"), InstanceProvider.of("b")),
                Collections.singletonList(InstanceProvider.of(contributed)));

        Set<?> first = factory.get();
        assertEquals(Set.of("a", "b", "c"), first);
        assertThrows(UnsupportedOperationException.class, () -> ((Set<Object>) first).add("d"));

        contributed.add("d");
        // The next get sees "d", while the set returned earlier keeps its three elements.
        assertEquals(Set.of("a", "b", "c", "d"), factory.get());
        assertEquals(Set.of("a", "b", "c"), first);
    }

    @Test
    public void aNullContributionFails() {
        SetFactory singleNull = new SetFactory(
                Collections.singletonList(InstanceProvider.ofNullable(null)), Collections.emptyList());
        assertThrows(NullPointerException.class, singleNull::get);

        SetFactory nullInCollection = new SetFactory(Collections.emptyList(),
                Collections.singletonList(InstanceProvider.of(Arrays.asList("a", null))));
        assertThrows(NullPointerException.class, nullInCollection::get);
    }
}
