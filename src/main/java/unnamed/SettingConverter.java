/*
 * Converts an IntMessageFlag into a TimedFlagProto. Bit 1 of b stores the DurationValue c
 * unchanged as startTime, bit 2 copies d as isComplete, and each sets the same bit in sequence.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class SettingConverter extends BaseConverter {
    public SettingConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        IntMessageFlag intMessageFlag = (IntMessageFlag) obj;
        GeneratedMessageLite.Builder createBuilder = TimedFlagProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((intMessageFlag.b & 1) != 0) {
            DurationValue startTime = intMessageFlag.c;
            // A null duration becomes the default instance, so bit 1 always stores a non-null
            // startTime.
            if (startTime == null) {
                startTime = DurationValue.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            TimedFlagProto timedFlag = (TimedFlagProto) BuilderAccess.instance(createBuilder);
            startTime.getClass();
            timedFlag.startTime = startTime;
            timedFlag.sequence |= 1;
        }
        if ((intMessageFlag.b & 2) != 0) {
            boolean isComplete = intMessageFlag.d;
            BuilderAccess.copyOnWrite(createBuilder);
            TimedFlagProto timedFlag2 = (TimedFlagProto) BuilderAccess.instance(createBuilder);
            // sequence is the output's presence mask; b=3 yields sequence 3 with both fields set.
            timedFlag2.sequence |= 2;
            timedFlag2.isComplete = isComplete;
        }
        return (TimedFlagProto) createBuilder.build();
    }
}
