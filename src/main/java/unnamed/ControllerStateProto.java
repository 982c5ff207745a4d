package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ControllerStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ControllerStateProto DEFAULT_INSTANCE = new ControllerStateProto(0);
    public int b;
    public int c;
    public int d;
    public int e;

    static {
        GeneratedMessageLite.registerDefaultInstance(ControllerStateProto.class, DEFAULT_INSTANCE);
    }

    private ControllerStateProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ControllerStateProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public ControllerStateProto(int i) {
    }
}
