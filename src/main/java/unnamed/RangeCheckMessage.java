package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeCheckMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeCheckMessage DEFAULT_INSTANCE;
    private int c;
    public int b;

    private RangeCheckMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"c", "b", RangeChecks.rangeCheck1};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", fields);
            case 3:
                return new RangeCheckMessage(0);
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

    public RangeCheckMessage(int i) {
    }

    static {
        RangeCheckMessage instance = new RangeCheckMessage(0);
        GeneratedMessageLite.registerDefaultInstance(RangeCheckMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
