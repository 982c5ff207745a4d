package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlternativeWrapper extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final AlternativeWrapper DEFAULT_INSTANCE = new AlternativeWrapper();
    public Object c;
    public int b = 0;

    static {
        GeneratedMessageLite
                .registerDefaultInstance(AlternativeWrapper.class, DEFAULT_INSTANCE);
    }

    private AlternativeWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                // Oneof value, oneof case and the oneof's message type.
                Object[] objArr = {
                        "c",
                        "b",
                        WrappedAlternative.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001<\0", objArr);
            case 3:
                return new AlternativeWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
