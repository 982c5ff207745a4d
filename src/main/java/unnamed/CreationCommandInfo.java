package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CreationCommandInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int b;
    public String c = "";
    public boolean d;
    public CommandProto e;
    public Flags f;
    private byte memoizedIsInitialized = 2;
    public static final CreationCommandInfo DEFAULT_INSTANCE;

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
                        "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\u0001\u0001\u1008\0\u0003\u1007\u0002\u0004\u1009\u0004\u0005\u1409\u0003",
                        new Object[]{"b", "c", "d", "f", "e"});
            case 3:
                return new CreationCommandInfo();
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

    private CreationCommandInfo() {
        ByteString empty = ByteString.EMPTY;
    }

    static {
        CreationCommandInfo defaultInstance = new CreationCommandInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationCommandInfo.class, defaultInstance);
    }

}
