package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

public class LabelListTest {

    /** Field 1 holds one map entry: key "k" (entry field 1), value a LabelRecord whose field 1 is "x". */
    private static final byte[] ONE_ENTRY = {0x0A, 0x08, 0x0A, 0x01, 'k', 0x12, 0x03, 0x0A, 0x01, 'x'};

    @Test
    public void mapField_parsesAndSerializesBack() throws Exception {
        LabelList parsed = (LabelList) LabelList.DEFAULT_INSTANCE.getParserForType().parseFrom(ONE_ENTRY);
        Map<?, ?> labels = (Map<?, ?>) (Object) parsed.b;
        assertEquals(1, labels.size());
        assertEquals("x", ((LabelRecord) labels.get("k")).c);
        assertArrayEquals(ONE_ENTRY, parsed.toByteArray());
    }
}
