/*
 * Checks ByteSerializer, whose constructor int picks what serialize does: 0 returns a byte array
 * as given, 1 writes a set of strings as length-prefixed UTF-8, and 2 writes a protobuf message's
 * own bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;

public class ByteSerializerTest {

    @Test
    public void bytesCaseReturnsTheSameArray() {
        byte[] in = {1, 2, 3};
        // assertSame rather than equal contents: the bytes case must return the very array, with
        // no copy.
        assertSame(in, new ByteSerializer(0).serialize(in));
    }

    @Test
    public void stringSetIsWrittenAsBigEndianLengthThenUtf8Bytes() {
        // A LinkedHashSet keeps insertion order, so the entries can be read back in a known order.
        Set<String> set = new LinkedHashSet<>();
        set.add("ab");
        set.add("\u00e9");
        byte[] out = new ByteSerializer(1).serialize(set);

        // Each entry is a 4-byte length followed by its bytes: 4 + 2 for "ab" and 4 + 2 for the
        // two-byte UTF-8 form of é, 12 in all.
        assertEquals(4 + 2 + 4 + 2, out.length);
        ByteBuffer buf = ByteBuffer.wrap(out);
        assertEquals(2, buf.getInt());
        byte[] first = new byte[2];
        buf.get(first);
        assertEquals("ab", new String(first, StandardCharsets.UTF_8));
        // The length counts UTF-8 bytes, not characters.
        assertEquals(2, buf.getInt());
        byte[] second = new byte[2];
        buf.get(second);
        assertEquals("\u00e9", new String(second, StandardCharsets.UTF_8));
    }

    @Test
    public void emptySetGivesEmptyArray() {
        // With no entries the output has no bytes at all, not even a zero count.
        assertArrayEquals(new byte[0], new ByteSerializer(1).serialize(new LinkedHashSet<String>()));
    }

    @Test
    public void otherCaseWritesTheMessageBytes() {
        com.google.protobuf.StringValue msg = com.google.protobuf.StringValue.newBuilder().setValue("x").build();
        // The output equals the message's toByteArray(), so case 2 adds no framing of its own.
        assertArrayEquals(msg.toByteArray(), new ByteSerializer(2).serialize(msg));
    }
}
