package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigHolder extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ConfigHolder DEFAULT_INSTANCE;
    private ConfigMessage c;
    private int b;
    private byte memoizedIsInitialized;
    
    private ConfigHolder() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        DEFAULT_INSTANCE = new ConfigHolder();
        GeneratedMessageLite.registerDefaultInstance(ConfigHolder.class, ConfigHolder.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ConfigHolder.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigHolder.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ConfigHolder.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ConfigHolder();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(ConfigHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0006\u1409\u0005", new Object[] { "b", "c" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
