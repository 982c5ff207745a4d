package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutMessage4 DEFAULT_INSTANCE = new LayoutMessage4();

    private int b;
    private TextContent c;
    private TextContent d;
    private TextContent e;
    private CommandProto f;
    private ContentSection g;
    private ContentSection h;
    private ContentSection i;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(LayoutMessage4.class, DEFAULT_INSTANCE);
    }

    private LayoutMessage4() {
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
                        "e",
                        "f",
                        "g",
                        "d",
                        "h",
                        "i",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0007\0\u0001\u0001\u000e\u0007\0\0\u0007\u0001\u1409\0\u0002\u1409\u0002\n\u1409\u0003\u000b\u1409\u0005" +
                                "\f\u1409\u0001\r\u1409\u0007\u000e\u1409\b",
                        objects
                );
            }
            case 3:
                return new LayoutMessage4();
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
