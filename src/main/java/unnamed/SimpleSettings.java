package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SimpleSettings DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    static {
        SimpleSettings simpleSettings = new SimpleSettings(0);
        DEFAULT_INSTANCE = simpleSettings;
        GeneratedMessageLite.registerDefaultInstance(SimpleSettings.class, simpleSettings);
    }

    private SimpleSettings() {
    }

    public SimpleSettings(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"b", "c"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0005\u0005\u0001\0\0\0\u0005\u1007\u0004", objects);
            }
            case 3 -> new SimpleSettings(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        };
    }
}
