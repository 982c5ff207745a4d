package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigPair extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ConfigPair DEFAULT_INSTANCE;
    public ConfigMessage b;
    private ConfigMessage d;
    private int c;
    private byte memoizedIsInitialized;
    
    private ConfigPair() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        DEFAULT_INSTANCE = new ConfigPair();
        GeneratedMessageLite.registerDefaultInstance(ConfigPair.class, ConfigPair.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ConfigPair.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigPair.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ConfigPair.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ConfigPair();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(ConfigPair.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "c", "b", "d" });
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
