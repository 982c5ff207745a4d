package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntStatusMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntStatusMessage DEFAULT_INSTANCE = new IntStatusMessage(0);
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntStatusMessage.class, DEFAULT_INSTANCE);
    }

    private IntStatusMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", EnumRangeVerifier.VALIDATOR_0};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objArr);
            case 3:
                return new IntStatusMessage(0);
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

    public IntStatusMessage(int i) {
    }
}
