package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SurfaceWrapper extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private SurfaceWrapper() {}

    private int c;
    public static final SurfaceWrapper DEFAULT_INSTANCE;
    public SurfaceInfo b;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\uf3b1\u47c0\uf3b1\u47c0\u0001\u0000\u0000\u0001\uf3b1\u47c0\u1409\u0000",
                        new Object[] {"c", "b"});
            case 3:
                return new SurfaceWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        SurfaceWrapper message = new SurfaceWrapper();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(SurfaceWrapper.class, message);
    }
}
