package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DecorationSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DecorationSettings DEFAULT_INSTANCE = new DecorationSettings(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public float f;

    private DecorationSettings() {
    }

    // Constructor used for the default instance and for new instances.
    public DecorationSettings(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", EnumRangeChecker.textDecorationTypeVerifier, "d", TextEnumVerifiers.ELEMENT_FLIP_VERIFIER, "e", TextEnumVerifiers.FONT_STYLE_SLANT_VERIFIER, "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1001\u0003", arrayOfObjects);
            case 3:
                return new DecorationSettings(0);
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
        GeneratedMessageLite.registerDefaultInstance(DecorationSettings.class, DEFAULT_INSTANCE);
    }
}
