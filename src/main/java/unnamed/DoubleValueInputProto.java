package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DoubleValueInputProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DoubleValueInputProto DEFAULT_INSTANCE = new DoubleValueInputProto(0);

    public double c;
    public int b;
    public double d;

    static {
        GeneratedMessageLite.registerDefaultInstance(DoubleValueInputProto.class, DEFAULT_INSTANCE);
    }

    private DoubleValueInputProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object info;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                info = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001",
                        new Object[]{"b", "c", "d"});
                break;
            case 3:
                info = new DoubleValueInputProto(0);
                break;
            case 4:
                info = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                info = null;
                break;
        }
        return info;
    }

    public DoubleValueInputProto(int i) {
    }
}
