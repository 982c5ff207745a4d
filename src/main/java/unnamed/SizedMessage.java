package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SizedMessage DEFAULT_INSTANCE = new SizedMessage(0);
    public int b;
    public int c;
    public int d;
    public ProtoValue e;

    private SizedMessage() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SizedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                Object[] data = {"b", "c", ProtoFieldKeys.FIRST_FIELD_VERIFIER, "d", ProtoFieldKeys.SECOND_FIELD_VERIFIER, "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0004\u1009\u0003", data);
            case 3:
                // new mutable instance
                return new SizedMessage(0);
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

    public SizedMessage(int ignored) {
    }
}
