package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleSettings DEFAULT_INSTANCE;
    public TextEntryGroups f;
    public boolean b;
    public boolean c;
    private int g;
    public boolean d;
    public boolean e;

    private ToggleSettings() {
    }

    public ToggleSettings(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"g", "b", "c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\b\u0019\u0005\0\0\0\b\u1007\u0004\u000e\u1007\t\u000f\u1007\n\u0014\u1007\f\u0019\u1009\u0011", objects);
            case 3:
                return new ToggleSettings(0);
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
        ToggleSettings defaultInstance = new ToggleSettings(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ToggleSettings.class, defaultInstance);
    }
}
