package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigGroup DEFAULT_INSTANCE;
    private int b;
    private ConfigBundleHolder c;
    private ConfigPayload d;
    private byte memoizedIsInitialized = 2;

    static {
        ConfigGroup instance = new ConfigGroup();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigGroup.class, instance);
    }

    private ConfigGroup() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0005\u0006\u0002\0\0\u0002\u0005\u1409\u0004\u0006\u1409\u0005", objArr);
            case 3:
                return new ConfigGroup();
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
