package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofMessage defaultInstance = new OneofMessage();
    public Object c;
    public int d;
    private int e;
    public int b = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(OneofMessage.class, defaultInstance);
    }

    private OneofMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\0\0\0\u0001\u100c\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0", new Object[]{"c", "b", "e", "d", SingleIntMessage.class, EmptyMessageC.class, EmptyMessageB.class, EmptyMessageA2.class});
            case 3:
                return new OneofMessage();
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
}
