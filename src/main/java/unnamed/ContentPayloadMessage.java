package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentPayloadMessage DEFAULT_INSTANCE = new ContentPayloadMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(ContentPayloadMessage.class, DEFAULT_INSTANCE);
    }


    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name from the message info; d holds the oneof value, c its case.
    public int b;
    public Object d;
    public ContentMessage e;
    public CommandProto f;
    public int c = 0;
    public ByteString g = ByteString.EMPTY;

    private ContentPayloadMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\u0001\u0001\u0007\u0006\0\0\u0003\u0001\u1409\0\u0002<\0\u0003<\0\u0004\u1409\u0001\u0006\u100a\u0003\u0007\u043c\0", new Object[]{"d", "c", "b", "e", NumericPayload.class, EmptyPayload.class, "f", "g", CheckedEmptyPayload.class});
            case 3:
                return new ContentPayloadMessage();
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
