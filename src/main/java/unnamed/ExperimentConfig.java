package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExperimentConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExperimentConfig defaultInstance;

    static {
        ExperimentConfig instance = new ExperimentConfig(0);
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentConfig.class, instance);
    }

    // Field names are looked up by name through the message info below.
    public int b;
    public ConfigEntry c;
    public long d;

    private ExperimentConfig() {
    }

    public ExperimentConfig(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fields = new Object[] {"b", "c", "d"};
                String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1002\u0001";
                return newMessageInfo(defaultInstance, info, fields);

            case 3:
                return new ExperimentConfig(0);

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
