package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListCacheEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListCacheEntry DEFAULT_INSTANCE;
    private int b;
    private ListPair c;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ListCacheEntry cacheEntry = new ListCacheEntry();
        DEFAULT_INSTANCE = cacheEntry;
        GeneratedMessageLite.registerDefaultInstance(ListCacheEntry.class, cacheEntry);
    }

    private ListCacheEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object newMessageInfo;
        if (ordinal != 0) {
            byte b;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    switch (ordinal) {
                        case 0: return (byte) 1;
                        case 3:
                            return new ListCacheEntry();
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
                Object[] objArr = new Object[]{"b", "c"};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001", objArr);
                return newMessageInfo;
            } else if (obj == null) {
                b = 0;
            } else {
                b = (byte) 1;
            }
            this.memoizedIsInitialized = b;
            return null;
        } else {
            return this.memoizedIsInitialized;
        }
    }
}
