package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SearchFilter() {
    }

    public static final SearchFilter DEFAULT_INSTANCE;
    // Oneof value and the number of the field it holds.
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        SearchFilter searchFilter = new SearchFilter();
        DEFAULT_INSTANCE = searchFilter;
        registerDefaultInstance(SearchFilter.class, searchFilter);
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
            return new SearchFilter();
        } else {
            Object[] objects = {"c", "b", CacheRequest3.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\uea3a\u1bbd\uea3a\u1bbd\u0001\0\0\u0001\uea3a\u1bbd\u043c\0", objects);
        }
    }
}
