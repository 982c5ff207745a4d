package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreationPoint extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int b;
    public static final CreationPoint DEFAULT_INSTANCE;
    public float c;
    public int d;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1001\0\u0002\u100b\u0001",
                        new Object[]{"b", "c", "d"});
            case 3:
                return new CreationPoint(0);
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

    private CreationPoint() {
    }

    public CreationPoint(int i) {
    }

    static {
        CreationPoint defaultInstance = new CreationPoint(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationPoint.class, defaultInstance);
    }
}
