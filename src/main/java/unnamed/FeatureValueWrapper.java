package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureValueWrapper extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FeatureValueWrapper DEFAULT_INSTANCE;
    // Oneof case and value; names are resolved reflectively from the message info.
    public int b;
    public Object c;

    static {
        DEFAULT_INSTANCE = new FeatureValueWrapper();
        registerDefaultInstance(FeatureValueWrapper.class, DEFAULT_INSTANCE);
    }

    private FeatureValueWrapper() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            default:
                return null;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001<\0", new Object[]{"c", "b", WrappedValue.class});
            case 3:
                return new FeatureValueWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
