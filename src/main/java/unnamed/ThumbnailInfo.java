package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailInfo DEFAULT_INSTANCE = new ThumbnailInfo();
    private int b;
    private EntryMessage c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailInfo.class, ThumbnailInfo.DEFAULT_INSTANCE);
    }

    private ThumbnailInfo() {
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
                    Object[] objects = {"b", "c", "d"};
                    result = newMessageInfo(ThumbnailInfo.DEFAULT_INSTANCE,
                            "\u0001\u0002\0\u0001\u0001\u0005\u0002\0\0\u0002\u0001\u1409\0\u0005\u1409\u0002", objects);
                    break;
                }
            case 3:
                result = new ThumbnailInfo();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(ThumbnailInfo.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = ThumbnailInfo.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(ThumbnailInfo.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
