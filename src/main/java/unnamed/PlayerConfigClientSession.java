package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerConfigClientSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerConfigClientSession DEFAULT_INSTANCE = new PlayerConfigClientSession();
    private int b;
    private PlayerConfig2 c;
    private ExtensionHost d;
    private CachePageSet e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayerConfigClientSession.class, PlayerConfigClientSession.DEFAULT_INSTANCE);
    }

    private PlayerConfigClientSession() {
        emptyProtobufList();
        ByteString emptyValue = ByteString.EMPTY;
    }

    @Override  // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        int ordinal = method.ordinal();
        Object result = null;
        int initializedFlag = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) initializedFlag;
                break;
            case 2:
                {
                    Object[] objects = {"b", "c", "d", "e"};
                    result = newMessageInfo(PlayerConfigClientSession.DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0006\u0003\0\0\u0003\u0001\u1409\0\u0003\u1409\u0001\u0006\u1409\u0002",
                            objects);
                    break;
                }
            case 3:
                result = new PlayerConfigClientSession();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(PlayerConfigClientSession.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = PlayerConfigClientSession.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(PlayerConfigClientSession.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
