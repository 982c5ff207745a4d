/*
 * Checks CacheConfig6's static deepCopy on a map of nested sets, its equals and hashCode, and the
 * read-only keys returned by getKeys. The config helper puts empty collections in every
 * constructor slot except the keys, the extras map and the boolean flag. Each test therefore
 * varies only those three values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** The schema config: its deep copy shares no set with the source, and its equality leaves out extras. */
public class CacheConfig6Test {

    /**
     * The keys go first, the extras map seventh and the flag last. Every other slot is empty.
     */
    private static CacheConfig6 config(Set keys, Map extras, boolean enabled) {
        return new CacheConfig6(keys, Collections.emptySet(), Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyMap(), Collections.emptyMap(), extras, Collections.emptyMap(), enabled);
    }

    @Test
    public void deepCopySharesNoSetWithTheSource() {
        Set inner = new ArraySet();
        inner.add("a");
        Set outer = new ArraySet();
        outer.add(inner);
        ArrayMap source = new ArrayMap();
        source.put("type", outer);

        // The source nests a set inside a set under "type", so the copy has to replace the sets at
        // both levels to pass the checks below.
        Map copy = CacheConfig6.deepCopy(source);
        assertEquals(source, copy);
        Set copiedOuter = (Set) copy.get("type");
        assertNotSame(outer, copiedOuter);
        // These are identity checks at both levels, because equal contents alone would not show
        // that the sets are new objects.
        assertNotSame(inner, copiedOuter.iterator().next());

        // A later change to the source's inner set doesn't reach the copy.
        inner.add("b");
        assertEquals(Collections.singleton("a"), copiedOuter.iterator().next());
    }

    @Test
    public void equalityLeavesOutExtrasButNotTheOtherFields() {
        Set keys = Collections.singleton("k");
        CacheConfig6 config = config(keys, Collections.emptyMap(), true);

        CacheConfig6 otherExtras = config(keys, Collections.singletonMap("x", "y"), true);
        // The two configs differ only in extras, yet they are equal and hash alike, as the
        // equals/hashCode contract requires together.
        assertEquals(config, otherExtras);
        assertEquals(config.hashCode(), otherExtras.hashCode());

        // Changing the flag or the keys breaks equality, so extras are the only field left out.
        assertNotEquals(config, config(keys, Collections.emptyMap(), false));
        assertNotEquals(config, config(Collections.singleton("other"), Collections.emptyMap(), true));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void theKeysAreReadOnly() {
        Set keys = new ArraySet();
        CacheConfig6 config = config(keys, Collections.emptyMap(), true);
        // Adding to the caller's set after construction shows up through getKeys, so the config
        // keeps a view of that set rather than a snapshot.
        keys.add("later");
        assertTrue(config.getKeys().contains("later"));
        // Adding through the returned set throws the UnsupportedOperationException that the test
        // expects.
        config.getKeys().add("k");
    }
}
