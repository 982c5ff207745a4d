/*
 * Converts a FlagsMessage into a FlagSet3 by copying two booleans, each only when its presence bit
 * in f is set, and recording the matching bit in the output's b field.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class FlagsMessageConverter extends BaseConverter {
    @Override
    protected final Object convert(Object input) {
        FlagsMessage dt = (FlagsMessage) input;
        GeneratedMessageLite.Builder dtd = FlagSet3.DEFAULT_INSTANCE.newBuilderForType();
        if ((dt.f & 1) != 0) {
            boolean isFirst = dt.b;
            BuilderAccess.copyOnWrite(dtd);
            FlagSet3 flagSet = (FlagSet3) BuilderAccess.instance(dtd);
            // On the output, b holds presence bits, while the booleans go to c and d. For example,
            // f = 3 gives b = 3 with both values copied, and f = 2 gives b = 2 with only d set.
            flagSet.b = flagSet.b | 1;
            flagSet.c = isFirst;
        }
        if ((dt.f & 2) != 0) {
            boolean isSecond = dt.c;
            BuilderAccess.copyOnWrite(dtd);
            FlagSet3 flagSet = (FlagSet3) BuilderAccess.instance(dtd);
            flagSet.b = flagSet.b | 2;
            flagSet.d = isSecond;
        }
        return (FlagSet3) dtd.build();
    }

    public FlagsMessageConverter() {
        super(0);
    }
}
