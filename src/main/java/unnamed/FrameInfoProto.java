package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrameInfoProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FrameInfoProto DEFAULT_INSTANCE = new FrameInfoProto(0);
    public int b;
    public FrameInfoDetails c;

    static {
        GeneratedMessageLite.registerDefaultInstance(FrameInfoProto.class, DEFAULT_INSTANCE);
    }

    private FrameInfoProto() {
    }

    public FrameInfoProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
        } else if (ordinal == 3) {
            return new FrameInfoProto(0);
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
