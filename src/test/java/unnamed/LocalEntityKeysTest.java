/*
 * Round-trips keys through LocalEntityKeys: it encodes a string id with a positive type, or raw
 * bytes with any type, then parses the id, the type and the proto's key format back. A string that
 * cannot be parsed gives an empty id and Integer.MIN_VALUE as the type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entity keys of the local store: an id and a type packed into a URL-safe string and read back. */
@RunWith(RobolectricTestRunner.class)
public class LocalEntityKeysTest {
    @Test
    public void anEncodedIdAndTypeAreReadBack() throws Exception {
        // The id holds a slash, a space and a plus, characters with special meaning in URLs, to
        // check that they survive the round trip.
        String key = LocalEntityKeys.encodeIdWithTimestamp(7, "video/a b+c");
        // %0A is a percent-encoded line feed, and the key must not contain one.
        assertFalse(key.contains("%0A"));
        assertEquals("video/a b+c", LocalEntityKeys.parseEntityId(key));
        assertEquals(7, LocalEntityKeys.parseTimestamp(key));
        EntityIdTypeValue value = LocalEntityKeys.parseEntityIdTypeValue(key);
        assertEquals("video/a b+c", value.entityId);
        assertEquals(7, value.entityType);
        // This form reports key format 2, while the bytes form below reports 1.
        assertEquals(2, LocalEntityKeys.decodeProto(key).keyFormat);
    }

    @Test
    public void theBytesFormAcceptsAnyTypeButOnlyPositiveTypesAreReported() throws Exception {
        String key = LocalEntityKeys.encodeBytesWithTimestamp(0, ByteString.copyFromUtf8("id"));
        assertEquals(1, LocalEntityKeys.decodeProto(key).keyFormat);
        assertEquals("id", LocalEntityKeys.parseEntityId(key));
        // Type 0 was stored, yet both readers report Integer.MIN_VALUE instead.
        assertEquals(Integer.MIN_VALUE, LocalEntityKeys.parseTimestamp(key));
        assertEquals(Integer.MIN_VALUE, LocalEntityKeys.parseEntityIdTypeValue(key).entityType);
        // The string-id form rejects type 0 when encoding.
        assertThrows(IllegalStateException.class, () -> LocalEntityKeys.encodeIdWithTimestamp(0, "id"));
    }

    @Test
    public void anUnreadableKeyGivesTheDefaults() {
        // Cannot be parsed as a key, so each reader returns its default instead of throwing.
        String key = "%%not-a-key";
        assertEquals("", LocalEntityKeys.parseEntityId(key));
        assertEquals(Integer.MIN_VALUE, LocalEntityKeys.parseTimestamp(key));
        EntityIdTypeValue value = LocalEntityKeys.parseEntityIdTypeValue(key);
        assertEquals("", value.entityId);
        assertEquals(Integer.MIN_VALUE, value.entityType);
    }
}
