package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigEntry defaultInstance;

    static {
        ConfigEntry instance = new ConfigEntry();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigEntry.class, instance);
    }

    // Field names are looked up by name through the message info below.
    public int b;
    public boolean d;
    public String c;

    private ConfigEntry() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fields = new Object[] {"b", "c", "d"};
                String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001";
                return newMessageInfo(defaultInstance, info, fields);

            case 3:
                return new ConfigEntry();

            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};

            case 5:
                return defaultInstance;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);

            default:
                return null;
        }
    }
}
