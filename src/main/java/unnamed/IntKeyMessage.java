package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntKeyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntKeyMessage defaultInstance = new IntKeyMessage(0);
    public int b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntKeyMessage.class, defaultInstance);
    }

    private IntKeyMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"c", "b", EnumVerifiers.intKeyVerifier});
            case 3:
                return new IntKeyMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public IntKeyMessage(int unused) {
    }
}
