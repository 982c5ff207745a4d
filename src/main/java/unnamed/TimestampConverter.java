/*
 * Converts a LongValueMessage4 into a TimedValueProto. Bit 1 of b stores the DurationValue c as
 * position, bit 2 copies the long d into durationUs, and each sets the same bit in sequence.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class TimestampConverter extends BaseConverter {
    public TimestampConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        LongValueMessage4 longValueMessage4 = (LongValueMessage4) obj;
        GeneratedMessageLite.Builder createBuilder = TimedValueProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((longValueMessage4.b & 1) != 0) {
            DurationValue position = longValueMessage4.c;
            // A null duration is replaced by its default instance before it is stored.
            if (position == null) {
                position = DurationValue.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            TimedValueProto timedValue = (TimedValueProto) BuilderAccess.instance(createBuilder);
            position.getClass();
            timedValue.position = position;
            timedValue.sequence |= 1;
        }
        if ((longValueMessage4.b & 2) != 0) {
            // The value is copied as is, with no unit conversion; b=2 with d=1500 gives durationUs
            // 1500 and sequence 2.
            long durationUs = longValueMessage4.d;
            BuilderAccess.copyOnWrite(createBuilder);
            TimedValueProto timedValue2 = (TimedValueProto) BuilderAccess.instance(createBuilder);
            timedValue2.sequence |= 2;
            timedValue2.durationUs = durationUs;
        }
        return (TimedValueProto) createBuilder.build();
    }
}
