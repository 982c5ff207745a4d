package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandRef DEFAULT_INSTANCE = new CommandRef();

    public CommandProto d;
    public boolean c;
    public int b;
    // 2 until the initialization check has run
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandRef.class, DEFAULT_INSTANCE);
    }

    private CommandRef() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte b;
                if (o == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1007\0\u0002\u1409\u0001",
                        new Object[]{"b", "c", "d"});
            case 3:
                return new CommandRef();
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

}
