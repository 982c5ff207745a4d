/*
 * Puts pairs out of key order and one key twice, then compares serialize output with the expected
 * string. With nothing put, the result is the empty string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Key-value pairs written as one path: keys sorted, each as key:value/. */
public class SimplePathSerializerTest {
    @Test
    public void pairsAreWrittenInKeyOrder() {
        PathSerializer path = new SimplePathSerializer();
        path.put("b", "2");
        path.put("a", "1");

        // "b" was put first, yet "a" leads.
        assertEquals("a:1/b:2/", path.serialize());
    }

    @Test
    public void aRepeatedKeyKeepsItsLastValueAndNoPairsGiveAnEmptyPath() {
        PathSerializer path = new SimplePathSerializer();
        assertEquals("", path.serialize());

        path.put("a", "1");
        // The second put replaces "1" rather than adding a second pair.
        path.put("a", "3");

        assertEquals("a:3/", path.serialize());
    }
}
