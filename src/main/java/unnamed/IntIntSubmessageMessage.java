package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntIntSubmessageMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntIntSubmessageMessage DEFAULT_INSTANCE;
    public int b;
    public PayloadMessage d;
    public int c;

    static {
        IntIntSubmessageMessage defaultInstance = new IntIntSubmessageMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntIntSubmessageMessage.class, defaultInstance);
    }

    private IntIntSubmessageMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object parser;
        switch (method.ordinal()) {
            case 0:
                parser = (byte) 1;
                return parser;
            case 1:
                parser = null;
                return parser;
            case 2:
                Object[] objects = {"b", "c", EnumRangeVerifier5.RANGE_VERIFIER_12, "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new IntIntSubmessageMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                parser = null;
                return parser;
        }
    }

    public IntIntSubmessageMessage(int i) {
    }
}
