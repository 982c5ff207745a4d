package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplayParamsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DisplayParamsProto DEFAULT_INSTANCE = new DisplayParamsProto(0);
    public int b;
    public float c;
    public int d;
    public int e;
    public int f;

    static {
        GeneratedMessageLite.registerDefaultInstance(DisplayParamsProto.class, DEFAULT_INSTANCE);
    }

    private DisplayParamsProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1001\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new DisplayParamsProto();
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

    public DisplayParamsProto(int i) {
    }
}
