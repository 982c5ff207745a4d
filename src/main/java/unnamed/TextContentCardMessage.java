package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextContentCardMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextContentCardMessage DEFAULT_INSTANCE = new TextContentCardMessage();

    private int b;
    private TextContent c;
    private TextContent d;
    private CommandProto e;
    private ContentSection f;
    private ContentSection g;
    private ContentSection h;
    private ContentSection i;
    private ContentSection j;
    private ContentSection k;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextContentCardMessage.class, DEFAULT_INSTANCE);
    }

    private TextContentCardMessage() {
        emptyProtobufList();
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
                        "e",
                        "f",
                        "j",
                        "k",
                        "g",
                        "h",
                        "i",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\t\0\u0001\u0001\u0019\t\0\0\t\u0001\u1409\u0001\b\u1409\u0002\n\u1409\u0006\u000b\u1409\u0007\f\u1409\u000b" +
                                "\u0013\u1409\f\u0014\u1409\b\u0018\u1409\t\u0019\u1409\n",
                        objects
                );
            }
            case 3:
                return new TextContentCardMessage();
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
