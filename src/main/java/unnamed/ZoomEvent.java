package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ZoomEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ZoomEvent DEFAULT_INSTANCE;
    public int b;
    public double c;
    public double d;
    public Vec2 e;
    public int f;
    public long g;

    static {
        ZoomEvent defaultInstance = new ZoomEvent(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZoomEvent.class, defaultInstance);
    }

    private ZoomEvent() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\0\u0002\0\u0003\u1009\0\u0004\f\u0005\u0002", objects);
            case 3:
                return new ZoomEvent(0);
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

    public ZoomEvent(int i) {}

}
