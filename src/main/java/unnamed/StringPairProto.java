package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringPairProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringPairProto DEFAULT_INSTANCE;
    public int b;
    public String c;
    public String d;

    static {
        StringPairProto defaultInstance = new StringPairProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(StringPairProto.class, defaultInstance);
    }

    private StringPairProto() {
        String string = "";
        this.c = string;
        this.d = string;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object protoMessage = null;
        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                protoMessage = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
            case 4:
                protoMessage = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 3:
                protoMessage = new StringPairProto();
                break;
            case 5:
                protoMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                protoMessage = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return protoMessage;
    }
}
