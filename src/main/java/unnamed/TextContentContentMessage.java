package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextContentContentMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextContentContentMessage DEFAULT_INSTANCE = new TextContentContentMessage();

    private int b;
    private TextContent c;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextContentContentMessage.class, DEFAULT_INSTANCE);
    }

    private TextContentContentMessage() {
        this.memoizedIsInitialized = 2;
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = arg1 == null ? (byte) 0 : 1;
                this.memoizedIsInitialized = b;
                break;
            case 2: {
                Object[] objects = new Object[]{
                        "b",
                        "c",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\u0001\u0003\u1409\0",
                        objects
                );
            }
            case 3:
                return new TextContentContentMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return obj;
    }
}
