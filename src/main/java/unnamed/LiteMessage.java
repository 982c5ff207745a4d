package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final LiteMessage DEFAULT_INSTANCE;
    public RequestDataMessage d;
    public RequestParams c;
    public ByteString e = ByteString.EMPTY;
    public int b;
    private ErrorMessage f;
    private RequestSettings g;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new LiteMessage();
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    private LiteMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"b", "c", "f", "d", "e", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0000\u0004\u0001\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0006\u100a\u0004\u0309\u1409\u0005", fieldInfo);
            case 3:
                return new LiteMessage();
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
