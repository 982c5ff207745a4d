package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RouteOptions DEFAULT_INSTANCE;
    private RouteOptions() {
    }

    public RouteOptions(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001M\u005a\u0002\u0000\u0000\u0000M\u1009\nZ\u1009\r", objects);
            }
            case 3:
                return new RouteOptions(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public int b;

    public Range d;

    public TypedBlob c;

    static {
        DEFAULT_INSTANCE = new RouteOptions(0);
        GeneratedMessageLite.registerDefaultInstance(RouteOptions.class, DEFAULT_INSTANCE);
    }
}
