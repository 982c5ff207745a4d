package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class Dimensions3 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final Dimensions3 defaultInstance = new Dimensions3();
    public int width;
    public int height;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Dimensions3.class, defaultInstance);
    }

    private Dimensions3() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int initialized = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) initialized;
                break;
            case 2:
                {
                    // Field names are resolved reflectively by the message info.
                    Object[] objects = {"width", "height", DimensionEnumVerifiers.DIMENSIONS_VERIFIER};
                    result = newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
                    break;
                }
            case 3:
                result = new Dimensions3();
                break;
            case 4:
                result = new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            default:
                break;
        }
        return result;
    }
}
