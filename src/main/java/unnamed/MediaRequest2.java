package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaRequest2 DEFAULT_INSTANCE = new MediaRequest2();
    private int b;
    private ManifestMessage c;
    private HeaderMessage d;
    private ExtensionHost e;
    private CachePageSet f;
    private ExtensionHost g;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaRequest2.class, MediaRequest2.DEFAULT_INSTANCE);
    }

    private MediaRequest2() {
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
                    Object[] objects = {"b", "c", "d", "e", "f", "g"};
                    result = newMessageInfo(MediaRequest2.DEFAULT_INSTANCE,
                            "\u0001\u0005\0\u0001\u0001\b\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0002\u0007\u1409\u0003\b\u1409\u0006",
                            objects);
                    break;
                }
            case 3:
                result = new MediaRequest2();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(MediaRequest2.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = MediaRequest2.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(MediaRequest2.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
