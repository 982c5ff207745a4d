package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchResultContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchResultContent DEFAULT_INSTANCE = new SearchResultContent();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchResultContent.class, DEFAULT_INSTANCE);
    }

    private SearchResultContent() {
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
                Object[] objects = {"c", "b", Endpoint3.class, SearchResultItem.class, SearchResultSection.class, SearchResultList.class, InfoWrapper.class, SearchResultExtra.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\0\ue7f5\u178e\ueaaa\u4bf4\u0006\0\0\u0006\ue7f5\u178e\u043c\0\ue1fa\u183f\u043c\0\ue592\u1be6\u043c\0\ue3bf\u1cd9\u043c\0\uebfa\u2548\u043c\0\ueaaa\u4bf4\u043c\0", objects);
            case 3:
                return new SearchResultContent();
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
