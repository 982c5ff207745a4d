package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Shadow extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Shadow DEFAULT_INSTANCE = new Shadow(0);
    public int b;
    public float c;
    public float d;
    public float e;
    public int f;
    public int g;

    private Shadow() {
    }

    // Constructor used for the default instance and for new instances.
    public Shadow(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", "d", "e", "f", "g", EnumRangeChecker.backgroundCornerTypeVerifier};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0007\u0005\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u100b\u0003\u0007\u180c\u0006", arrayOfObjects);
            case 3:
                return new Shadow(0);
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
        GeneratedMessageLite.registerDefaultInstance(Shadow.class, DEFAULT_INSTANCE);
    }
}
