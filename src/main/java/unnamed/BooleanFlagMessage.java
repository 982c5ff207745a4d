package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BooleanFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BooleanFlagMessage DEFAULT_INSTANCE;
    public boolean b;
    private int c;

    static {
        BooleanFlagMessage defaultInstance = new BooleanFlagMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BooleanFlagMessage.class, defaultInstance);
    }

    private BooleanFlagMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objects);
            case 3:
                return new BooleanFlagMessage(0);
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

    public BooleanFlagMessage(int i) {
    }
}
