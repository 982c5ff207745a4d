package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueMessage defaultInstance;
    public int b;
    public Object d;
    public boolean f;
    public int c = 0;
    public String e = "";

    static {
        ValueMessage defaultInstance2 = new ValueMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, defaultInstance2);
    }

    private ValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0006\u0001\u0001\u0001\u0006\u0006\0\0\0\u0001\u1008\0\u0002=\0\u00037\0\u0004;\0\u0005;\0\u0006\u1007\u0001", new Object[]{"d", "c", "b", "e", "f"});
            case 3:
                return new ValueMessage();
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
