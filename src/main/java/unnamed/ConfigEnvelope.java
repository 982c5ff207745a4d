package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ConfigContent c;
    // Cached initialization state; 2 until it is first set.
    private byte memoizedIsInitialized = 2;

    private ConfigEnvelope() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\t\t\u0001\0\0\u0001\t\u1409\b", new Object[]{"b", "c"});
            case 3:
                return new ConfigEnvelope();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ConfigEnvelope DEFAULT_INSTANCE = new ConfigEnvelope();

    static {
        registerDefaultInstance(ConfigEnvelope.class, DEFAULT_INSTANCE);
    }
}
