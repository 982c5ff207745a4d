package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigSection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigSection DEFAULT_INSTANCE;
    private int b;
    private ConfigDetails c;
    private byte memoizedIsInitialized = 2;

    private ConfigSection() { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\uf3fa\u3fe4\uf3fa\u3fe4\u0001\0\0\u0001\uf3fa\u3fe4\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ConfigSection();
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

    static {
        final ConfigSection configSection = new ConfigSection();
        DEFAULT_INSTANCE = configSection;
        GeneratedMessageLite.registerDefaultInstance(ConfigSection.class, configSection);
    }
}
