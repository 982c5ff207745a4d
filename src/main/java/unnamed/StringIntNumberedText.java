package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntNumberedText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntNumberedText DEFAULT_INSTANCE;
    // Field names "c" and "b" are resolved by name from the message info.
    private int c;
    public String b = "";

    static {
        StringIntNumberedText numberedText = new StringIntNumberedText();
        DEFAULT_INSTANCE = numberedText;
        GeneratedMessageLite.registerDefaultInstance(StringIntNumberedText.class, DEFAULT_INSTANCE);
    }

    private StringIntNumberedText() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"c", "b"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
            case 3:
                return new StringIntNumberedText();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Class clazz = StringIntNumberedText.class;
                Class class2 = clazz;
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
