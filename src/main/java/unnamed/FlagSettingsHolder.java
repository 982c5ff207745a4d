package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagSettingsHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagSettingsHolder DEFAULT_INSTANCE;
    public int b;
    public FlagSettings c;

    private FlagSettingsHolder() {
    }

    public FlagSettingsHolder(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\uf0da\u3525\uf0da\u3525\u0001\0\0\0\uf0da\u3525\u1009\u0002", objects);
            case 3:
                return new FlagSettingsHolder(0);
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
        FlagSettingsHolder defaultInstance = new FlagSettingsHolder(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlagSettingsHolder.class, defaultInstance);
    }
}
