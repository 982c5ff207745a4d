package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextSource extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextSource DEFAULT_INSTANCE = new TextSource();
    public int b;
    public Object d;
    public int c = 0;
    public String e = "";

    private TextSource() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"d", "c", "b", "e", TextSourceContent.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002<\0\u0003;\0\u0004;\0", arrayOfObjects);
            case 3:
                return new TextSource();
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
        GeneratedMessageLite.registerDefaultInstance(TextSource.class, DEFAULT_INSTANCE);
    }
}
