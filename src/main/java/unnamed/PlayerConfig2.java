package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerConfig2 DEFAULT_INSTANCE = new PlayerConfig2();
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private CommandProto f;
    private ExtensionHost g;
    private ExtensionHost h;
    private ExtensionHost i;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayerConfig2.class, PlayerConfig2.DEFAULT_INSTANCE);
    }

    private PlayerConfig2() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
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
                    Object[] objects = {"b", "c", "d", "e", "f", "g", "h", "i"};
                    result = newMessageInfo(PlayerConfig2.DEFAULT_INSTANCE,
                            "\u0001\u0007\0\u0001\u0001\u000e\u0007\0\0\u0007\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0004\u000b\u1409\b\u000e\u1409\n",
                            objects);
                    break;
                }
            case 3:
                result = new PlayerConfig2();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(PlayerConfig2.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = PlayerConfig2.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(PlayerConfig2.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
