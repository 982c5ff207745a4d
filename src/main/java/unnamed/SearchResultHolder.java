package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchResultHolder extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SearchResultHolder DEFAULT_INSTANCE;
    public SearchResult b;
    private int c;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new SearchResultHolder();
        GeneratedMessageLite.registerDefaultInstance(SearchResultHolder.class, SearchResultHolder.DEFAULT_INSTANCE);
    }
    
    private SearchResultHolder() {
        this.memoizedIsInitialized = 2;
    }
    
    // Runtime hook by ordinal: 0/1 memoized init state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(SearchResultHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "c", "b" });
            }
            case 3: {
                return new SearchResultHolder();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SearchResultHolder.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SearchResultHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(SearchResultHolder.DEFAULT_INSTANCE);
            }
        }
    }
}
