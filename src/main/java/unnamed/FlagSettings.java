package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagSettings DEFAULT_INSTANCE;
    public int b;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public String c = "";

    private FlagSettings() {
    }

    static {
        FlagSettings flagSettings = new FlagSettings();
        DEFAULT_INSTANCE = flagSettings;
        GeneratedMessageLite.registerDefaultInstance(FlagSettings.class, flagSettings);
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
                return new FlagSettings();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g"};
        return FlagSettings.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004", objects);
    }
}
