package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

public class NestedEntryMapTest {

    /** Field 1 holds key "k" to an EntryMap whose field 1 holds key "j" to an IndexDetail with field 1 = 5. */
    private static final byte[] ONE_NESTED_ENTRY = {
        0x0A, 0x0E, 0x0A, 0x01, 'k', 0x12, 0x09,
        0x0A, 0x07, 0x0A, 0x01, 'j', 0x12, 0x02, 0x08, 0x05};

    @Test
    public void nestedMaps_parseAndSerializeBack() throws Exception {
        NestedEntryMap parsed = (NestedEntryMap) NestedEntryMap.DEFAULT_INSTANCE.getParserForType().parseFrom(ONE_NESTED_ENTRY);
        EntryMap inner = (EntryMap) ((Map<?, ?>) (Object) parsed.b).get("k");
        assertEquals(5, ((IndexDetail) ((Map<?, ?>) (Object) inner.b).get("j")).c);
        assertArrayEquals(ONE_NESTED_ENTRY, parsed.toByteArray());
    }
}
