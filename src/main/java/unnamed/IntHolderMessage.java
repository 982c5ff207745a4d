package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntHolderMessage defaultInstance = new IntHolderMessage(0);
    public int b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntHolderMessage.class, defaultInstance);
    }

    private IntHolderMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"c", "b", EnumVerifiers.intHolderVerifier});
            case 3:
                return new IntHolderMessage(0);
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

    public IntHolderMessage(int unused) {
    }
}
