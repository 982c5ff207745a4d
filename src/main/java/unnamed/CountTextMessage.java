package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountTextMessage DEFAULT_INSTANCE;
    private int c;
    public String b = "";

    static {
        CountTextMessage defaultInstance = new CountTextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CountTextMessage.class, defaultInstance);
    }

    private CountTextMessage() {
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
                Object[] objects = {"c", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
            case 3:
                return new CountTextMessage();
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
}
