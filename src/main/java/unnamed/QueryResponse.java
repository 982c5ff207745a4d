package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class QueryResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QueryResponse DEFAULT_INSTANCE = new QueryResponse();
    public int b;
    public ResponseContext c;
    public QueryDetail f;
    private AuxiliaryData g;
    private ResponseState h;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d = emptyProtobufList();
    public ByteString e = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryResponse.class, DEFAULT_INSTANCE);
    }

    private QueryResponse() {
        emptyProtobufList();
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
                Object[] objects = {"b", "c", "d", QueryItem.class, "e", "g", "f", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0309\u0006\0\u0001\u0005\u0001\u1409\0\u0002\u041b\u0004\u100a\u0004\u0005\u1409\u0001\b\u1409\u0006\u0309\u1409\u0005", objects);
            case 3:
                return new QueryResponse();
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
