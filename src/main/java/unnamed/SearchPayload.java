package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SearchPayload() {
        emptyProtobufList();
    }

    private int b;
    private byte memoizedIsInitialized = 2;
    private PayloadContent c;

    public static final SearchPayload DEFAULT_INSTANCE;

    static {
        SearchPayload searchPayload = new SearchPayload();
        DEFAULT_INSTANCE = searchPayload;
        registerDefaultInstance(SearchPayload.class, searchPayload);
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
        } else if (ordinal != 2) {
            if (ordinal != 3) {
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
            }
            return new SearchPayload();
        } else {
            Object[] objects = {"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0006\u0006\u0001\0\0\u0001\u0006\u1409\u0002", objects);
        }
    }
}
