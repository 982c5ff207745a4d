package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreationState extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int b;
    public boolean c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;
    public static final CreationState DEFAULT_INSTANCE;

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
                        "\u0004\u0002\0\u0001\u0002\u0003\u0002\0\0\u0001\u0002\u1007\u0002\u0003\u1409\0",
                        new Object[]{"b", "c", "d"});
            case 3:
                return new CreationState();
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


    private CreationState() {
    }

    static {
        CreationState defaultInstance = new CreationState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationState.class, defaultInstance);
    }
}
