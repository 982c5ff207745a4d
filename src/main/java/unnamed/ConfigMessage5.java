package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ConfigMessage5() {
    }

    public static final ConfigMessage5 DEFAULT_INSTANCE;
    private int b;
    private ConfigSettings c;
    private byte initialized = 2;

    static {
        ConfigMessage5 defaultInstance = new ConfigMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ConfigMessage5.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg5, Object arg6) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initialized;
            }
            case 1: {
                this.initialized = arg5 == null ? ((byte) 0) : ((byte) 1);
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000",
                        new Object[]{"b", "c"});
            }
            case 3: {
                return new ConfigMessage5();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
