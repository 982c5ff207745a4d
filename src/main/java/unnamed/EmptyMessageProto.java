package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageProto DEFAULT_INSTANCE;

    static {
        EmptyMessageProto create = new EmptyMessageProto(0);
        DEFAULT_INSTANCE = create;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageProto.class, create);
    }

    private EmptyMessageProto() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object obj2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyMessageProto(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return result;
        }
    }

    public EmptyMessageProto(int unused) {}
}
