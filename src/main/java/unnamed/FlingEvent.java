package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlingEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlingEvent DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public Vec2 e;
    public Vec2 f;
    public float g;
    public long h;

    static {
        FlingEvent defaultInstance = new FlingEvent(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlingEvent.class, defaultInstance);
    }

    private FlingEvent() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0004\u0002\f\u0003\u1009\0\u0004\u1009\u0001\u0005\u0001\u0006\u0002", objects);
            case 3:
                return new FlingEvent(0);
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

    public FlingEvent(int i) {}

}
