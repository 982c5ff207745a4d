package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextContentTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextContentTextMessage DEFAULT_INSTANCE = new TextContentTextMessage();

    private int b;
    private TextContent c;
    private ContentSection d;
    private ContentSection e;
    private ContentSection f;
    private ContentSection g;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextContentTextMessage.class, DEFAULT_INSTANCE);
    }

    private TextContentTextMessage() {
        emptyProtobufList();
        emptyProtobufList();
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
                        "d",
                        "f",
                        "g",
                        "e",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0005\0\u0001\u0005\u000b\u0005\0\0\u0005\u0005\u1409\u0003\u0006\u1409\u0004\b\u1409\u0006\t\u1409\u0007" +
                                "\u000b\u1409\u0005",
                        objects
                );
            }
            case 3:
                return new TextContentTextMessage();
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
