package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindPayloadMessage DEFAULT_INSTANCE = new KindPayloadMessage();
    private int c;
    public String b = "";
    private KindMessage d;

    private KindPayloadMessage() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KindPayloadMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                Object[] data = {"c", "b", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\0\u0002\u1008\0\u0003\u1009\u0002", data);
            case 3:
                // new mutable instance
                return new KindPayloadMessage();
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
