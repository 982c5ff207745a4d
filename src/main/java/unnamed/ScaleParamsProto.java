package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScaleParamsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScaleParamsProto DEFAULT_INSTANCE = new ScaleParamsProto(0);
    public int b;
    public float c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScaleParamsProto.class, DEFAULT_INSTANCE);
    }

    private ScaleParamsProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1001\0", new Object[]{"b", "c"});
            case 3:
                return new ScaleParamsProto();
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

    public ScaleParamsProto(int i) {
    }
}
