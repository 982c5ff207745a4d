package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheConfig
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheConfig();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "c",
                    "d",
                    "f",
                    "b",
                    "e",
                    "g",
                    "h"
                };
                String info =
                    "\u0004\u0006\0\u0001\u0002\n\u0006\0\0\u0005\u0002\u1409\u0001\u0003\u1409\u0003\u0006"
                    + "\u100a\b\u0007\u1409\u0002\b\u1409\u0004\n\u1409\t";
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
        CacheConfig guard = new CacheConfig();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(
            CacheConfig.class, guard);
    }

    private CacheKey2 h;
    private TokenInfo d;
    private TokenInfo g;
    private CacheEntry2 e;
    private CacheOptions f;
    private int c;
    public ByteString b;
    public static final CacheConfig DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private CacheConfig() {
        b = ByteString.EMPTY;
    }
}
