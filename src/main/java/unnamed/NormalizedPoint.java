package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NormalizedPoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NormalizedPoint DEFAULT_INSTANCE;
    private int d;
    public float b;
    public float c;

    private NormalizedPoint() {
    }

    public NormalizedPoint(final int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(NormalizedPoint.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001", new Object[] { "d", "b", "c" });
            }
            case 3: {
                return new NormalizedPoint(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NormalizedPoint.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NormalizedPoint.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NormalizedPoint.class, DEFAULT_INSTANCE = new NormalizedPoint(0));
    }
}
