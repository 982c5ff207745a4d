package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PageCacheOptions extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private PageCacheOptions() {
        // Only touches the shared empty value; the local is not used.
        ByteString emptyBytes = ByteString.EMPTY;
    }

    private int b;
    private PageSet c;
    private PageSet d;
    private CacheOptionValue e;
    private PageSet f;
    public static final PageCacheOptions DEFAULT_INSTANCE;


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0004\u0007\u0004\0\0\u0004\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new PageCacheOptions();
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

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageCacheOptions.class, DEFAULT_INSTANCE = new PageCacheOptions());
    }
}
