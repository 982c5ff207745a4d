package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Bounds2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Bounds2() {
    }

    public int c;
    public DetailMessage d;

    public static final Bounds2 defaultInstance;

    private byte memoizedIsInitialized = 2;

    public int b;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u180c\0\u0002\u1409\u0001", new Object[]{"b", "c", EnumVerifiers.BOUNDS_C_VERIFIER, "d"});
            case 3:
                return new Bounds2();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return result;
        }
    }

    static {
        Bounds2 instance = new Bounds2();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(Bounds2.class, instance);
    }
}
