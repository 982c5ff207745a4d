package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CueRangeSetState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CueRangeSetState DEFAULT_INSTANCE = new CueRangeSetState(0);
    public int b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(CueRangeSetState.class, DEFAULT_INSTANCE);
    }

    private CueRangeSetState() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new CueRangeSetState(0);
        }
        Object[] fieldInfo = new Object[3];
        fieldInfo[0] = "c";
        fieldInfo[1] = "b";
        fieldInfo[2] = RangeCheck.RANGE_0;
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", fieldInfo);
    }

    public CueRangeSetState(int i) {
    }
}
