package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ResponseContextPayloadResponse2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseContextPayloadResponse2 DEFAULT_INSTANCE = new ResponseContextPayloadResponse2();
    public int b;
    public ResponseContext c;
    public PayloadContent d;
    private byte memoizedIsInitialized = 2;
    public ByteString e;

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseContextPayloadResponse2.class, DEFAULT_INSTANCE);
    }

    private ResponseContextPayloadResponse2() {
        emptyProtobufList();
        this.e = ByteString.EMPTY;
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
                Object[] objects = {"b", "c", "e", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\uec40\u34f7\u0003\0\0\u0002\u0001\u1409\0\u0005\u100a\u0003\uec40\u34f7\u1409\u0001", objects);
            case 3:
                return new ResponseContextPayloadResponse2();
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
