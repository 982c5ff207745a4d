package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpanProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpanProto DEFAULT_INSTANCE = new SpanProto(0);
    public int b;
    public int c;
    public SpanRangeProto d;
    public SpanExtraProto e;
    public float f;
    public long g;
    public RectBoundsProto h;
    public boolean i;
    public int j;

    static {
        GeneratedMessageLite.registerDefaultInstance(SpanProto.class, DEFAULT_INSTANCE);
    }

    private SpanProto() {
    }

    public SpanProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c", "d", "e", "g", "f", "h", "i", "j", SpanEnumVerifiers.spanTypeVerifier};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\n\b\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0005\u1002\u0005\u0007\u1001\u0004\b\u1009\u0007\t\u1007\b\n\u180c\t", objArr);
        } else if (ordinal == 3) {
            return new SpanProto(0);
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
