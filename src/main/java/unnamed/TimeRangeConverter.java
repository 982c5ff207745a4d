package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class TimeRangeConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        TimeRangeMessage timeRangeMessage = (TimeRangeMessage) obj;
        GeneratedMessageLite.Builder createBuilder = TimeRange.DEFAULT_INSTANCE.createBuilder();
        // Only fields whose presence bit is set are copied, and the same bit is set on the result,
        // so an unset start or end time stays absent rather than zero.
        if ((timeRangeMessage.bits & 1) != 0) {
            long j = timeRangeMessage.startTime;
            createBuilder.copyOnWrite();
            TimeRange timeRange = (TimeRange) createBuilder.instance;
            timeRange.bits |= 1;
            timeRange.startTime = j;
        }
        if ((timeRangeMessage.bits & 2) != 0) {
            long j2 = timeRangeMessage.endTime;
            createBuilder.copyOnWrite();
            TimeRange timeRange2 = (TimeRange) createBuilder.instance;
            timeRange2.bits |= 2;
            timeRange2.endTime = j2;
        }
        return (TimeRange) createBuilder.build();
    }

    public TimeRangeConverter() {
        super(0);
    }
}
