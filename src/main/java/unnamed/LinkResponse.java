package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkResponse DEFAULT_INSTANCE = new LinkResponse();
    public LinkEntry e;
    public int b;
    public ResponseContext c;
    public CommandProto d;
    private ResponseState f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkResponse.class, DEFAULT_INSTANCE);
    }

    private LinkResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0309\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0309\u1409\u0004", objects);
            case 3:
                return new LinkResponse();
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
