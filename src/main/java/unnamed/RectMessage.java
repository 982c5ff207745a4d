package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RectMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RectMessage DEFAULT_INSTANCE;

    public int b;
    public double c;
    public double d;
    public double e;
    public double f;

    static {
        RectMessage rectMessage = new RectMessage(0);
        GeneratedMessageLite.registerDefaultInstance(RectMessage.class, rectMessage);
        DEFAULT_INSTANCE = rectMessage;
    }

    private RectMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003", new Object[]{"b", "c", "d", "e", "f"});
            }
            case 3:
                return new RectMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    // The argument is ignored.
    public RectMessage(int i) {
    }
}
