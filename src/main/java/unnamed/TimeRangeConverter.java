/*
 * Converts a TimeRangeMessage into a TimeRange protobuf by copying startTime under bit 1 and
 * endTime under bit 2 and setting the same bits on the result. For example, with bits = 2 only
 * endTime is present.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TimeRangeConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        TimeRangeMessage timeRangeMessage = (TimeRangeMessage) obj;
        GeneratedMessageLite.Builder createBuilder = TimeRange.DEFAULT_INSTANCE.newBuilderForType();
        // The values are copied as they are, with no check that startTime precedes endTime.
        if ((timeRangeMessage.bits & 1) != 0) {
            long j = timeRangeMessage.startTime;
            BuilderAccess.copyOnWrite(createBuilder);
            TimeRange timeRange = (TimeRange) BuilderAccess.instance(createBuilder);
            timeRange.bits |= 1;
            timeRange.startTime = j;
        }
        if ((timeRangeMessage.bits & 2) != 0) {
            long j2 = timeRangeMessage.endTime;
            BuilderAccess.copyOnWrite(createBuilder);
            TimeRange timeRange2 = (TimeRange) BuilderAccess.instance(createBuilder);
            timeRange2.bits |= 2;
            timeRange2.endTime = j2;
        }
        return (TimeRange) createBuilder.build();
    }

    public TimeRangeConverter() {
        super(0);
    }
}
