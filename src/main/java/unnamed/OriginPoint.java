package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OriginPoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OriginPoint DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public int b;
    public int c;
    private int d;

    static {
        OriginPoint originPoint = new OriginPoint(0);
        DEFAULT_INSTANCE = originPoint;
        GeneratedMessageLite.registerDefaultInstance(OriginPoint.class, originPoint);
    }

    private OriginPoint() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"d", "b", "c"});
            case 3:
                return new OriginPoint(0);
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

    public OriginPoint(int i) {
    }
}
