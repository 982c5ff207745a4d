package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ConfigMessage() {}

    // Presence bits of the optional fields.
    public int b;

    public SettingsBlock d;
    public LimitsBlock e;
    public SecondarySettingsBlock f;
    public OptionsBlock g;
    public String c = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "b", "c", "e", "f", "d", "g"
                };
                String info = "\u0004\u0005\0\u0001\u0001\u0007\u0005\0\0\0\u0001\u1008\0\u0003\u1009\u0002\u0004\u1009\u0003\u0006\u1009\u0001\u0007\u1009\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, instance);
    }
}
