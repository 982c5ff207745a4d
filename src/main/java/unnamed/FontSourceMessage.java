package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FontSourceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FontSourceMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    // Field names are bound by name through the message info in dynamicMethod.
    private CursorMessage c;
    private int b;
    private CacheSnapshot d;

    private FontSourceMessage() {
        this.memoizedIsInitialized = 2;
        ByteString defaultCert = ByteString.EMPTY;
        emptyProtobufList();
    }

    static {
        FontSourceMessage defaultInstance = new FontSourceMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FontSourceMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] names = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u000168\u0002\u0000\u0000\u00026\u1409\u000b8\u1409\r", (Object[]) names);
            case 3:
                return new FontSourceMessage();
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
}
