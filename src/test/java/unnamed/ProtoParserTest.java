/*
 * Case ids map to message classes as follows: 0 gives LargeMessageProto, 1 gives IdListMessage, 2
 * gives PackageListProto, and 3 or any other id gives PrimesConfigProto. A truncated field
 * surfaces as IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

/** Parses a proto-valued flag's bytes into the message its case id names. */
public class ProtoParserTest {
    @Test
    public void caseOneParsesAnIdList() {
        // Two entries of field 1 (tag 0x0a, length-delimited): length 2 "ab", then length 1 "c".
        // The repeated field keeps both in order.
        byte[] bytes = {0x0a, 0x02, 'a', 'b', 0x0a, 0x01, 'c'};
        IdListMessage ids = (IdListMessage) new ProtoParser(1).apply(bytes);
        assertEquals(Arrays.asList("ab", "c"), ids.b);
    }

    @Test
    public void eachCaseIdPicksItsMessageAndUnknownIdsFallBackToPrimesConfig() {
        // Zero bytes is a valid encoding of every message, so only the chosen class is checked.
        byte[] empty = new byte[0];
        assertSame(LargeMessageProto.class, new ProtoParser(0).apply(empty).getClass());
        assertSame(PackageListProto.class, new ProtoParser(2).apply(empty).getClass());
        assertSame(PrimesConfigProto.class, new ProtoParser(3).apply(empty).getClass());
        assertSame(PrimesConfigProto.class, new ProtoParser(4).apply(empty).getClass());
    }

    @Test
    public void malformedBytesAreRejectedAsIllegalArgument() {
        // The length prefix says 5 but only one byte follows, so parsing fails partway through the
        // field.
        byte[] truncated = {0x0a, 0x05, 'a'};
        assertThrows(IllegalArgumentException.class, () -> new ProtoParser(1).apply(truncated));
    }
}
