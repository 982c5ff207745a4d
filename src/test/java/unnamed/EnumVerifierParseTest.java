package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Enum fields of messages checked, while parsing, by the verifiers their message info names: a
 * number the verifier accepts is kept in the field, any other goes to the unknown fields.
 */
public class EnumVerifierParseTest {

    @Test
    public void anImageHintKeepsTheNumbersItsMapperKnowsAndLeavesOthersUnknown() throws Exception {
        // Field 1 of the bounds (c, has-bit 0) is checked by EnumVerifiers.BOUNDS_VERIFIER, which
        // asks EnumNumberHelpers.remapIndex14: 0..14 are numbers of the enum, 15 is not.
        byte[] last = {0x08, 14};
        IntBounds known = (IntBounds) IntBounds.defaultInstance.getParserForType().parseFrom(last);
        assertEquals(14, known.c);
        assertEquals(1, known.b & 1);
        assertArrayEquals(last, known.toByteArray());

        byte[] past = {0x08, 15};
        IntBounds other = (IntBounds) IntBounds.defaultInstance.getParserForType().parseFrom(past);
        assertEquals(0, other.c);
        assertEquals(0, other.b & 1);
        assertArrayEquals(past, other.toByteArray());
    }
}
