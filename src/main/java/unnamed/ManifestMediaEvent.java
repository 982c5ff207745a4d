package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ManifestMediaEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ManifestMediaEvent DEFAULT_INSTANCE = new ManifestMediaEvent();
    private int b;
    private ManifestMessage c;
    private ExtensionHost d;
    private CachePageSet e;
    private ExtensionHost f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ManifestMediaEvent.class, ManifestMediaEvent.DEFAULT_INSTANCE);
    }

    private ManifestMediaEvent() {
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
                    Object[] objects = {"b", "c", "d", "e", "f"};
                    result = newMessageInfo(ManifestMediaEvent.DEFAULT_INSTANCE,
                            "\u0001\u0004\0\u0001\u0001\b\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0001\u0007\u1409\u0003\b\u1409\u0006",
                            objects);
                    break;
                }
            case 3:
                result = new ManifestMediaEvent();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(ManifestMediaEvent.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = ManifestMediaEvent.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(ManifestMediaEvent.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
