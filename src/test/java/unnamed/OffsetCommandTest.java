/*
 * Checks OffsetCommand.createOffset, which turns a record holding a MeasureSample into an optional
 * command with a millisecond offset, and checks that commands order by that offset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Optional;
import org.junit.Test;

public class OffsetCommandTest {

    /**
     * Fills the sample's fields b, c and d with type, fraction and absolute offset, then sets the
     * sample as field b of a new mutable record.
     */
    private static NestedRecord record(int type, float fraction, long offsetMs) {
        MeasureSample offset = new MeasureSample(0);
        offset.b = type;
        offset.c = fraction;
        offset.d = offsetMs;
        NestedRecord record = (NestedRecord) NestedRecord.DEFAULT_INSTANCE.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        record.b = offset;
        return record;
    }

    @Test
    public void fractionIsScaledByDuration() {
        // Type 1 scales the fraction by the duration, 0.25 × 60000 = 15000 ms, and the command
        // field is the default CommandProto instance.
        Optional result = OffsetCommand.createOffset(record(1, 0.25f, 0), 60000);
        OffsetCommand command = (OffsetCommand) result.get();
        assertEquals(15000, command.offsetMs);
        assertSame(CommandProto.DEFAULT_INSTANCE, command.command);
    }

    @Test
    public void absoluteOffsetIsTakenAsGiven() {
        // Type 2 takes d, 4200 ms, as the offset and ignores both the 0.5 fraction and the
        // duration.
        OffsetCommand command = (OffsetCommand) OffsetCommand.createOffset(record(2, 0.5f, 4200), 60000).get();
        assertEquals(4200, command.offsetMs);
    }

    @Test
    public void nullRecordUnsetTypeAndNegativeOffsetGiveEmpty() {
        assertFalse(OffsetCommand.createOffset(null, 60000).isPresent());
        // Type 0 gives empty even with a valid offset, and type 2 with d = -1 gives empty as well.
        assertFalse(OffsetCommand.createOffset(record(0, 0.5f, 4200), 60000).isPresent());
        assertFalse(OffsetCommand.createOffset(record(2, 0f, -1), 60000).isPresent());
    }

    @Test
    public void ordersByOffset() {
        // A duration of 0 is fine here, because type 2 does not use the duration.
        Object early = OffsetCommand.createOffset(record(2, 0f, 100), 0).get();
        Object late = OffsetCommand.createOffset(record(2, 0f, 900), 0).get();
        assertTrue(((OffsetCommand) early).compareTo(late) < 0);
        assertTrue(((OffsetCommand) late).compareTo(early) > 0);
    }
}
