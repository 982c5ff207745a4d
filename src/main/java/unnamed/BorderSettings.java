package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BorderSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BorderSettings DEFAULT_INSTANCE = new BorderSettings(0);
    public int b;
    public int c;
    public BorderPaint d;
    public float e;

    private BorderSettings() {
    }

    // Constructor used for the default instance and for new instances.
    public BorderSettings(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u100b\0\u0002\u1009\u0001\u0003\u1001\u0002", arrayOfObjects);
            case 3:
                return new BorderSettings(0);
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
        GeneratedMessageLite.registerDefaultInstance(BorderSettings.class, DEFAULT_INSTANCE);
    }
}
