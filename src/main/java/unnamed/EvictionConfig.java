package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One eviction bound of the adaptive media cache (AdaptiveEvictor): b the minimum bytes, c the
 * maximum bytes (a config with c of 0 counts as unset) and d the share of storage between them.
 */
public final class EvictionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EvictionConfig DEFAULT_INSTANCE;
    public long b;
    public long c;
    public float d;

    static {
        EvictionConfig defaultInstance = new EvictionConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EvictionConfig.class, defaultInstance);
    }

    private EvictionConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d"};
                // placeholder field numbers: b is 1 (int64), c is 2 (int64), d is 3 (float)
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0001", objects);
            case 3:
                return new EvictionConfig();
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
