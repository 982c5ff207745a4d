package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleIntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SingleIntMessage defaultInstance = new SingleIntMessage(0);
    public int b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(SingleIntMessage.class, defaultInstance);
    }

    private SingleIntMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0", new Object[]{"c", "b"});
            case 3:
                return new SingleIntMessage(0);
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

    public SingleIntMessage(int unused) {
    }
}
