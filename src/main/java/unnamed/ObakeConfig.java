package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObakeConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeConfig DEFAULT_INSTANCE = new ObakeConfig(0);
    public int b;
    public ObakeOptions c;
    public boolean d;
    public boolean e;
    public ObakeToggle f;
    public boolean g;

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeConfig.class, DEFAULT_INSTANCE);
    }

    private ObakeConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\b\u0019\u0005\0\0\0\b\u1009\t\n\u1007\n\r\u1007\f\u0013\u1009\u000e\u0019\u1007\u0012", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new ObakeConfig(0);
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

    public ObakeConfig(int i) {
    }
}
