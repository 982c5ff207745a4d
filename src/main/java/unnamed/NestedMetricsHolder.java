package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedMetricsHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedMetricsHolder DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    private ExtendedMetricsSnapshot c;
    private MetricsSnapshot d;
    private int b;
    private byte memoizedIsInitialized;

    static {
        NestedMetricsHolder defaultMessage = new NestedMetricsHolder();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(NestedMetricsHolder.class, defaultMessage);
    }

    private NestedMetricsHolder() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[] { "b", "c", "d" };
                String info = "\u0001\u0002\0\u0001\uec51\u184e\ue86c\u1c52\u0002\0\0\u0002\uec51\u184e\u1409\0\ue86c\u1c52\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new NestedMetricsHolder();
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
