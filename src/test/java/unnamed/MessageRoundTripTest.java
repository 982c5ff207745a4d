package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message of the project through protobuf-lite's runtime: its builder, its bytes and its parser. */
@RunWith(RobolectricTestRunner.class)
public class MessageRoundTripTest {
    @Test
    public void aMessageBuiltWithItsBuilderParsesBackWithTheSameFields() throws Exception {
        // Field 1 "pixel", field 2 "eu", both strings.
        byte[] wire = {0x0a, 5, 'p', 'i', 'x', 'e', 'l', 0x12, 2, 'e', 'u'};

        DeviceInfo6 built = (DeviceInfo6) DeviceInfo6.DEFAULT_INSTANCE.toBuilder().mergeFrom(wire).build();
        byte[] written = built.toByteArray();
        DeviceInfo6 parsed = (DeviceInfo6) DeviceInfo6.DEFAULT_INSTANCE.getParserForType().parseFrom(written);

        assertArrayEquals(wire, written);
        assertEquals("pixel", parsed.c);
        assertEquals("eu", parsed.d);
        assertEquals(0b11, parsed.b);
        assertEquals(built, parsed);
    }
}
