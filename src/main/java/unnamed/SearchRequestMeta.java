package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class SearchRequestMeta extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SearchRequestMeta() {
        this.c = emptyProtobufList();
    }

    public RequestHeader b;
    private RequestSettings g;
    private int f;
    public ProtobufList c;
    public SearchQuery e;
    public long d;
    private byte memoizedIsInitialized = 2;

    public static final SearchRequestMeta DEFAULT_INSTANCE;

    static {
        SearchRequestMeta searchRequestMeta = new SearchRequestMeta();
        DEFAULT_INSTANCE = searchRequestMeta;
        registerDefaultInstance(SearchRequestMeta.class, searchRequestMeta);
    }

    // Answers the protobuf-lite runtime's requests, selected by ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        if (ordinal == 1) {
            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal == 2) {
            Object[] objects = {"f", "b", "c", CommandProto.class, "d", "e", "g"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0309\u0005\0\u0001\u0004\u0001\u1409\0\u0003\u041b\u0004\u1003\u0001\u0005\u1409\u0002\u0309\u1409\u0003", objects);
        } else if (ordinal != 3) {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        } else {
            return new SearchRequestMeta();
        }
    }
}
