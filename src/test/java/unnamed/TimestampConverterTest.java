/*
 * Tests TimestampConverter, which turns a LongValueMessage4 into a TimedValueProto. Field b is
 * copied to sequence and also acts as presence bits: bit 1 lets c through as position, and bit 2
 * lets d through as durationUs. With both bits set, both values are copied. A cleared bit leaves
 * position null or durationUs 0. A set bit with a null c yields the shared default DurationValue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Converts a server position/duration message into the engine's timed value. */
public class TimestampConverterTest {
    @Test
    public void positionAndDurationAreCopiedWithTheirBits() {
        LongValueMessage4 message = new LongValueMessage4(0);
        // Builds an empty DurationValue through its builder, then sets its value field directly.
        DurationValue position = (DurationValue) DurationValue.DEFAULT_INSTANCE.newBuilderForType().build();
        position.value = 1500L;
        // 3 sets both presence bits, so position and duration are both copied.
        message.b = 3;
        message.c = position;
        message.d = 42_000L;
        TimedValueProto out = (TimedValueProto) new TimestampConverter().apply(message);
        assertEquals(3, out.sequence);
        assertEquals(1500L, out.position.value);
        assertEquals(42_000L, out.durationUs);
    }

    @Test
    public void onlyFieldsWithTheirBitSetAreCopied() {
        LongValueMessage4 message = new LongValueMessage4(0);
        // 2 sets only the duration bit, so c is ignored even though it is non-null.
        message.b = 2;
        message.c = (DurationValue) DurationValue.DEFAULT_INSTANCE.newBuilderForType().build();
        message.d = 7L;
        TimedValueProto out = (TimedValueProto) new TimestampConverter().apply(message);
        assertEquals(2, out.sequence);
        assertNull(out.position);
        assertEquals(7L, out.durationUs);
    }

    @Test
    public void anUnsetPositionBecomesTheDefaultDuration() {
        LongValueMessage4 message = new LongValueMessage4(0);
        // Only the position bit is set and c stays null, so position becomes
        // DurationValue.DEFAULT_INSTANCE. The duration bit is clear, so the 7 is dropped.
        message.b = 1;
        message.d = 7L;
        TimedValueProto out = (TimedValueProto) new TimestampConverter().apply(message);
        assertEquals(1, out.sequence);
        assertSame(DurationValue.DEFAULT_INSTANCE, out.position);
        assertEquals(0L, out.durationUs);
    }
}
