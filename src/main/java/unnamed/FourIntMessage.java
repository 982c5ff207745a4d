package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FourIntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FourIntMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    public int b;
    public int e;
    public int d;
    public int c;

    static {
        FourIntMessage fourIntMessage = new FourIntMessage(0);
        DEFAULT_INSTANCE = fourIntMessage;
        GeneratedMessageLite.registerDefaultInstance(FourIntMessage.class, fourIntMessage);
    }

    private FourIntMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u180c\u0002", new Object[]{"b", "c", EnumVerifierHolder.FIELD_ONE_VERIFIER, "d", EnumVerifierHolder.FIELD_TWO_VERIFIER, "e", EnumVerifierHolder.FIELD_THREE_VERIFIER});
            case 3:
                return new FourIntMessage(0);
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

    public FourIntMessage(int ignored) {
    }
}
