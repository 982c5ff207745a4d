package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BoundsMessage2 DEFAULT_INSTANCE;

    private BoundsMessage2() {}

    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public Duration h;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1009\u0005", objects);
            case 3:
                return new BoundsMessage2(0);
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

    public BoundsMessage2(int i) {}

    static {
        BoundsMessage2 defaultInstance = new BoundsMessage2(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BoundsMessage2.class, defaultInstance);
    }
}
