package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableCommandContentMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ExtendableCommandContentMessage DEFAULT_INSTANCE = new ExtendableCommandContentMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendableCommandContentMessage.class, DEFAULT_INSTANCE);
    }


    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name from the message info.
    private int b;
    private ContentMessage c;
    private ContentMessage d;
    private CommandProto e;
    private HeaderMessage f;
    private RegionHolder g;

    private ExtendableCommandContentMessage() {
        emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0002\u000b\u0005\0\0\u0005\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0004\t\u1409\u0005\u000b\u1409\t", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new ExtendableCommandContentMessage();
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
