package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObakeOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeOptions DEFAULT_INSTANCE = new ObakeOptions(0);
    public int b;
    public OptionsValue c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeOptions.class, DEFAULT_INSTANCE);
    }

    private ObakeOptions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1009\u0003", new Object[]{"b", "c"});
            case 3:
                return new ObakeOptions(0);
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

    public ObakeOptions(int i) {
    }
}
