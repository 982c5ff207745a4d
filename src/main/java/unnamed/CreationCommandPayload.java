package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreationCommandPayload extends GeneratedMessageLite implements
        MessageLiteOrBuilder {

    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;
    public static final CreationCommandPayload DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0001\u0001\0\u0001\u0001\u0001\0\0\u0001\u0001\u043c\0",
                        new Object[]{"c", "b", CreationCommandInfo.class});
            case 3:
                return new CreationCommandPayload();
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

    private CreationCommandPayload() {
    }

    static {
        CreationCommandPayload defaultInstance = new CreationCommandPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationCommandPayload.class, defaultInstance);
    }

}
