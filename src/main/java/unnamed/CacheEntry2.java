package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheEntry2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheEntry2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    "c"
                };
                String info =
                    "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
    static {
        CacheEntry2 guard = new CacheEntry2();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(
            CacheEntry2.class, guard);
    }

    private TokenInfo c;
    private CacheEntry2() {
    }
    private byte memoizedIsInitialized = 2;
    public static final CacheEntry2 DEFAULT_INSTANCE;
    private int b;
}
