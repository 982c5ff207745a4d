package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SearchQuery() {
    }

    // Oneof value and the number of the field it holds.
    private Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    public static final SearchQuery DEFAULT_INSTANCE;

    static {
        SearchQuery searchQuery = new SearchQuery();
        DEFAULT_INSTANCE = searchQuery;
        registerDefaultInstance(SearchQuery.class, searchQuery);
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
            return new SearchQuery();
        } else {
            Object[] objects = {"c", "b", QueryVariant.class, QueryAlternative.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\uf989\u410a\ufd6e\u410a\u0002\0\0\u0002\uf989\u410a\u043c\0\ufd6e\u410a\u043c\0", objects);
        }
    }
}
