/*
 * Exercises ConfiguredBiFunction, whose constructor integer picks its behaviour: 0 adds with the
 * given adder, 1 keeps a stored byte array whose contents equal the new one and otherwise stores
 * the new array, and 2 builds a LoadingData from the old state and its own value.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import org.junit.Test;

public class ConfiguredBiFunctionTest {

    @Test
    public void mergeWithAdderSumsCountsPerSpanName() {
        // As the span parser counts span names: counts.merge(name, value, new ConfiguredBiFunction(adder, 0)).
        Map<String, Integer> counts = new HashMap<>();
        counts.merge("fut tasks", 2, new ConfiguredBiFunction(IntAdder.INSTANCE, 0));
        counts.merge("fut tasks", 3, new ConfiguredBiFunction(IntAdder.INSTANCE, 0));
        counts.merge("parseFut", 7, new ConfiguredBiFunction(IntAdder.INSTANCE, 0));
        // Merging 2 and then 3 under the same key gives 2 + 3 = 5; a first merge just stores the
        // value, so parseFut stays 7.
        assertEquals(Integer.valueOf(5), counts.get("fut tasks"));
        assertEquals(Integer.valueOf(7), counts.get("parseFut"));
    }

    @Test
    public void computeKeepsStoredArrayWhenContentsMatch() {
        // As the flag store sets a key: settings.compute(name, new ConfiguredBiFunction(keyBytes, 1)).
        ConcurrentMap<String, byte[]> settings = new ConcurrentHashMap<>();
        byte[] stored = {1, 2, 3};
        settings.put("k", stored);
        settings.compute("k", new ConfiguredBiFunction(new byte[] {1, 2, 3}, 1));
        // The check is for the same reference, not just equal contents: the stored array survives.
        assertSame(stored, settings.get("k"));
    }

    @Test
    public void computeReplacesDifferentOrMissingValueWithNewBytes() {
        ConcurrentMap<String, byte[]> settings = new ConcurrentHashMap<>();
        settings.put("k", new byte[] {1, 2, 3});
        byte[] changed = {1, 2, 4};
        settings.compute("k", new ConfiguredBiFunction(changed, 1));
        assertSame(changed, settings.get("k"));

        byte[] fresh = {9};
        // With no old value, the new array is stored.
        settings.compute("absent", new ConfiguredBiFunction(fresh, 1));
        assertArrayEquals(fresh, settings.get("absent"));
    }

    @Test
    public void otherCaseKeepsStateOfMergedLoadingDataWithOwnValue() {
        Object state = new Object();
        // The first argument is null here; the result takes its state from the second argument and
        // its value from the function.
        LoadingData merged = (LoadingData) new ConfiguredBiFunction("value", 2)
                .apply(null, new LoadingData(state, "old"));
        assertSame(state, merged.state);
        assertEquals("value", merged.value);
    }
}
