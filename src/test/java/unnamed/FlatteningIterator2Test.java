/*
 * Fills a SortedMultiMap with Integer keys in reverse order and walks it with its iterator, which
 * yields each key's value list in turn. remove goes through to the backing map and drops a key
 * once its list is empty; the iterator then carries on with the next key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

/** Iteration of a SortedMultiMap (the offline queue): keys in comparator order, values in insertion order. */
public class FlatteningIterator2Test {
    private static SortedMultiMap<Integer, String> queue() {
        // Reverse order puts key 5 before key 1, although 1 was inserted first.
        SortedMultiMap<Integer, String> map = new SortedMultiMap<>(Comparator.reverseOrder());
        map.put(1, "low-a");
        map.put(5, "high-a");
        map.put(1, "low-b");
        map.put(5, "high-b");
        return map;
    }

    @Test
    public void yieldsValuesKeyByKeyInOrder() {
        List<String> seen = new ArrayList<>();
        for (String value : queue()) {
            seen.add(value);
        }
        assertEquals(List.of("high-a", "high-b", "low-a", "low-b"), seen);
        // An empty map yields nothing at all.
        assertFalse(new SortedMultiMap<Integer, String>(Comparator.naturalOrder()).iterator().hasNext());
    }

    @Test
    public void removingTheLastValueOfAKeyDropsTheKey() {
        SortedMultiMap<Integer, String> map = queue();
        Iterator<String> it = map.iterator();
        it.next();
        it.remove();
        assertTrue(map.map.containsKey(5));
        it.next();
        // This removes high-b, the last value under 5, so the key goes with it.
        it.remove();
        assertFalse(map.map.containsKey(5));
        assertEquals("low-a", it.next());
        // Key 1's list is untouched by the removals under key 5.
        assertEquals(List.of("low-a", "low-b"), map.map.get(1));
    }
}
