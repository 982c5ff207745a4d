package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DoubleRect
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final DoubleRect defaultInstance = new DoubleRect(0);
    public int b;
    public double c;
    public double d;
    public double e;
    public double f;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                DoubleRect.class, defaultInstance);
    }

    private DoubleRect() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object obj,
                                         Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance,
                        "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1000\0\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003",
                        new Object[]{
                                "b",
                                "c",
                                "d",
                                "e",
                                "f"
                        });
            case 3:
                return new DoubleRect(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public DoubleRect(int i) {
    }
}
