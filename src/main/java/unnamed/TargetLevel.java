package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TargetLevel extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private TargetLevel() {}

    public static final TargetLevel DEFAULT_INSTANCE;
    public ExtendableMessage b;
    private byte memoizedIsInitialized = 2;
    private int c;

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
                        "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000",
                        new Object[] {"c", "b"});
            case 3:
                return new TargetLevel();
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
        TargetLevel message = new TargetLevel();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(TargetLevel.class, message);
    }
}
