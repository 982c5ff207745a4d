package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferenceTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReferenceTextMessage DEFAULT_INSTANCE = new ReferenceTextMessage();
    public ReferenceMessage b;
    private int d;
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferenceTextMessage.class, DEFAULT_INSTANCE);
    }

    private ReferenceTextMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", new Object[]{"d", "b", "c"});
                break;
            case 3:
                result = new ReferenceTextMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
