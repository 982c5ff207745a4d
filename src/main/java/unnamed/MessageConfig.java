package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageConfig extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final MessageConfig DEFAULT_INSTANCE = new MessageConfig();

    private int b;
    private ItemList c;
    private CommandProto d;
    private KeyValue e;
    private ItemList f;
    private ItemList g;
    private ItemList h;
    private ItemList i;
    private CommandProto k;
    private ItemList l;
    private ExtraInfo m;
    private ItemList n;
    // 2 until the initialization check has run
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageConfig.class, DEFAULT_INSTANCE);
    }

    private MessageConfig() {
        ByteString cert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte b;
                if (o == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u000b\0\u0001\u0001\u0014\u000b\0\0\u000b\u0001\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\n\u1409\u0006\u000b\u1409\u0007\r\u1409\u0011\u000e\u1409\n\u0010\u1409\r\u0012\u1409\u000b\u0014\u1409\b",
                        new Object[]{"b", "c", "d", "e", "f", "g", "h", "n", "k", "m", "l", "i"});
            case 3:
                return new MessageConfig();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
