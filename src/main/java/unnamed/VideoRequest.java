package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoRequest DEFAULT_INSTANCE = new VideoRequest();
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private EntryMessage f;
    private EntryMessage g;
    private EntryMessage h;
    private CommandProto i;
    private CommandProto j;
    private DetailMessage k;
    private SimpleToken l;
    private CachePageSet m;
    private ServiceRequest n;
    private ExtensionHost o;
    private CommandProto p;
    private ExtensionHost q;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoRequest.class, VideoRequest.DEFAULT_INSTANCE);
    }

    private VideoRequest() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyValue = ByteString.EMPTY;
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
                    Object[] objects = {"b", "c", "d", "e", "f", "g", "i", "l", "j", "k", "h", "m", "n", "o", "p", "q"};
                    result = newMessageInfo(VideoRequest.DEFAULT_INSTANCE,
                            "\u0001\u000f\0\u0001\u0003$\u000f\0\0\u000f\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\b\u1409\u0007\t\u1409\t\r\u1409\u000e\u0012\u1409\f\u0013\u1409\r\u0014\u1409\b\u0019\u1409\u0015\u001f\u1409\u001b \u1409\u001c\"\u1409\u001d$\u1409\u001f",
                            objects);
                    break;
                }
            case 3:
                result = new VideoRequest();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(VideoRequest.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = VideoRequest.DEFAULT_INSTANCE;
                break;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(VideoRequest.DEFAULT_INSTANCE);
            default:
                return null;
        }
        return result;
    }
}
