package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientSession DEFAULT_INSTANCE = new ClientSession();
    private int b;
    private PlayerConfig2 c;
    private ExtensionHost d;
    private CachePageSet e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientSession.class, ClientSession.DEFAULT_INSTANCE);
    }

    private ClientSession() {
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
                    result = newMessageInfo(ClientSession.DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0006\u0003\0\0\u0003\u0001\u1409\0\u0003\u1409\u0001\u0006\u1409\u0002",
                            objects);
                    break;
                }
            case 3:
                result = new ClientSession();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(ClientSession.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = ClientSession.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(ClientSession.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
