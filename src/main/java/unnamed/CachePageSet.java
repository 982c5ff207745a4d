package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CachePageSet
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CachePageSet();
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
                    "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1009\0";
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
        CachePageSet guard = new CachePageSet();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(
            CachePageSet.class, guard);
    }

    private CachePageSet() {
        emptyProtobufList();
        emptyProtobufList();
    }
    private CacheHeaderMap c;
    public static final CachePageSet DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int b;
}
