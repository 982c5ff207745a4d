package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheKey2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheKey2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    "c",
                    "d"
                };
                String info =
                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001";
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
        CacheKey2 guard = new CacheKey2();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(
            CacheKey2.class, guard);
    }

    private CacheKey2() {
    }
    private byte memoizedIsInitialized = 2;
    public static final CacheKey2 DEFAULT_INSTANCE;
    private CommandProto c;
    private CommandProto d;
    private int b;
}
