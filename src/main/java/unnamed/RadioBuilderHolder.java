package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RadioBuilderHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RadioBuilderHolder DEFAULT_INSTANCE = new RadioBuilderHolder();
    // Field names must match the names listed in the message info.
    private int b;
    private RadioBuilderMessage c;

    private RadioBuilderHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uef1f\u4118\uef1f\u4118\u0001\u0000\u0000\u0001\uef1f\u4118\u1409\u0000", objects);
            case 3:
                return new RadioBuilderHolder();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(RadioBuilderHolder.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
}
