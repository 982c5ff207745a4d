package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigNotice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigNotice DEFAULT_INSTANCE;

    private ConfigNotice() {
    }

    public ConfigNotice(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ConfigNotice();
            }
            case 2:
        }
        return ConfigNotice.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        ConfigNotice configNotice = new ConfigNotice();
        DEFAULT_INSTANCE = configNotice;
        GeneratedMessageLite.registerDefaultInstance(ConfigNotice.class, configNotice);
    }
}
