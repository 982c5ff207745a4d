package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagSetting DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    private FlagSetting() {
    }

    public FlagSetting(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"b", "c"});
            case 3:
                return new FlagSetting(0);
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
        FlagSetting flagSetting = new FlagSetting(0);
        DEFAULT_INSTANCE = flagSetting;
        GeneratedMessageLite.registerDefaultInstance(FlagSetting.class, flagSetting);
    }
}
