package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextRange extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private TextRange() {}

    public static final TextRange DEFAULT_INSTANCE;
    public int b;
    private NestedMessage d;
    private byte memoizedIsInitialized = 2;
    public int c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0004\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0004\u180c\u0004",
                        new Object[] {"b", "d", "c", EnumVerifiers.TEXT_RANGE_VERIFIER});
            case 3:
                return new TextRange();
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        TextRange message = new TextRange();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(TextRange.class, message);
    }
}
