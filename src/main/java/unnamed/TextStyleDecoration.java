package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextStyleDecoration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextStyleDecoration DEFAULT_INSTANCE = new TextStyleDecoration();
    public int b;
    public TextStyle d;
    public long e;
    public long f;
    public TextStyle g;
    public String c = "";

    private TextStyleDecoration() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1009\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1009\u0004", arrayOfObjects);
            case 3:
                return new TextStyleDecoration();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(TextStyleDecoration.class, DEFAULT_INSTANCE);
    }
}
