package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Copies the two flags, each only when its presence bit is set. Bit 1 carries firstFlag and bit 2
 * carries secondFlag. An unset bit leaves the default and clears presence.
 */
final class FlagsMessageConverter extends BaseConverter {
    @Override
    protected final Object convert(Object input) {
        FlagsMessage dt = (FlagsMessage) input;
        GeneratedMessageLite.Builder dtd = FlagSet3.DEFAULT_INSTANCE.newBuilderForType();
        if ((dt.bits & 1) != 0) {
            boolean isFirst = dt.firstFlag;
            BuilderAccess.copyOnWrite(dtd);
            FlagSet3 flagSet = (FlagSet3) BuilderAccess.instance(dtd);
            flagSet.bitField0 = flagSet.bitField0 | 1;
            flagSet.firstFlag = isFirst;
        }
        if ((dt.bits & 2) != 0) {
            boolean isSecond = dt.secondFlag;
            BuilderAccess.copyOnWrite(dtd);
            FlagSet3 flagSet = (FlagSet3) BuilderAccess.instance(dtd);
            flagSet.bitField0 = flagSet.bitField0 | 2;
            flagSet.secondFlag = isSecond;
        }
        return (FlagSet3) dtd.build();
    }

    public FlagsMessageConverter() {
        super(0);
    }
}
