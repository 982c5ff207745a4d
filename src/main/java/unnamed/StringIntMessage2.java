package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntMessage2 DEFAULT_INSTANCE;
    public int b;
    public String c = "";

    static {
        StringIntMessage2 defaultInstance = new StringIntMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StringIntMessage2.class, defaultInstance);
    }

    private StringIntMessage2() {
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
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1208\u0000", objects);
            case 3:
                return new StringIntMessage2();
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
