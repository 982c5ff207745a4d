package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntTextRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntTextRange DEFAULT_INSTANCE = new IntTextRange(0);
    public int b;
    public int c;
    public int d;

    private IntTextRange() {
    }

    // Constructor used for the default instance and for new instances.
    public IntTextRange(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int index = method.ordinal();
        switch (index) {
            case 0: return (byte) 1;
            case 2:
                Object[] arrayOfObjects = new Object[]{"b", "c", TextEnumVerifiers.TEXT_RANGE_STYLE_VERIFIER, "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u100b\u0001", arrayOfObjects);
            case 3:
                return new IntTextRange(0);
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
        GeneratedMessageLite.registerDefaultInstance(IntTextRange.class, DEFAULT_INSTANCE);
    }
}
