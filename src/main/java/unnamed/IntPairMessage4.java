package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPairMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntPairMessage4 DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    public int b;
    public int c;

    static {
        IntPairMessage4 defaultMessage = new IntPairMessage4();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(IntPairMessage4.class, defaultMessage);
    }

    private IntPairMessage4() {
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] { "b", "c", SharedRangeChecks.commonCheck };
                String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new IntPairMessage4();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
