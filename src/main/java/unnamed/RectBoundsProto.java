package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RectBoundsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RectBoundsProto DEFAULT_INSTANCE = new RectBoundsProto(0);

    public int b;
    public float c;
    public float d;
    public float e;
    public float f;

    static {
        GeneratedMessageLite.registerDefaultInstance(RectBoundsProto.class, DEFAULT_INSTANCE);
    }

    private RectBoundsProto() {
    }

    public RectBoundsProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c", "d", "e", "f"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003", objArr);
        } else if (ordinal == 3) {
            return new RectBoundsProto(0);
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
