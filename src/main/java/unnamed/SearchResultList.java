package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class SearchResultList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SearchResultList() {
    }

    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();

    public static final SearchResultList DEFAULT_INSTANCE;

    static {
        SearchResultList searchResultList = new SearchResultList();
        DEFAULT_INSTANCE = searchResultList;
        registerDefaultInstance(SearchResultList.class, searchResultList);
    }

    public final void ensureMutable() {
        ProtobufList list = this.b;
        if (!list.isModifiable()) {
            this.b = GeneratedMessageLite.mutableCopy(list);
        }
    }

    // Answers the protobuf-lite runtime's requests, selected by ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                Byte valueOf = Byte.valueOf(this.memoizedIsInitialized);
                return valueOf;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] objects = {"b", SearchFilter.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
            case 3:
                return new SearchResultList();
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
