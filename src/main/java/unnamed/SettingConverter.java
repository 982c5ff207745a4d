package unnamed;

/**
 * Maps IntMessageFlag to TimedFlagProto. Bit 1 (startTime) and bit 2 (isComplete) carry over into
 * sequence.
 */
final class SettingConverter extends ProtoConverter {
    public SettingConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        IntMessageFlag intMessageFlag = (IntMessageFlag) obj;
        LiteMessageBuilder createBuilder = TimedFlagProto.DEFAULT_INSTANCE.createBuilder();
        if ((intMessageFlag.bitField0 & 1) != 0) {
            DurationValue startTime = intMessageFlag.startTime;
            // Falls back to the default duration, so the stored field is never null.
            if (startTime == null) {
                startTime = DurationValue.DEFAULT_INSTANCE;
            }
            createBuilder.copyOnWrite();
            TimedFlagProto timedFlag = (TimedFlagProto) createBuilder.instance;
            startTime.getClass();
            timedFlag.startTime = startTime;
            timedFlag.sequence |= 1;
        }
        if ((intMessageFlag.bitField0 & 2) != 0) {
            boolean isComplete = intMessageFlag.isComplete;
            createBuilder.copyOnWrite();
            TimedFlagProto timedFlag2 = (TimedFlagProto) createBuilder.instance;
            timedFlag2.sequence |= 2;
            timedFlag2.isComplete = isComplete;
        }
        return (TimedFlagProto) createBuilder.build();
    }
}
