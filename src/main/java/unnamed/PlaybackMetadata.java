package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackMetadata DEFAULT_INSTANCE = new PlaybackMetadata();
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private ExtensionHost f;
    private CommandProto g;
    private CommandProto h;
    private CommandProto i;
    private DetailMessage j;
    private CachePageSet k;
    private ExtensionHost l;
    private ExtensionHost m;
    private ExtensionHost n;
    private ExtensionHost o;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaybackMetadata.class, PlaybackMetadata.DEFAULT_INSTANCE);
    }

    private PlaybackMetadata() {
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
                    Object[] objects = {"b", "c", "d", "e", "f", "g", "j", "k", "i", "l", "m", "h", "n", "o"};
                    result = newMessageInfo(PlaybackMetadata.DEFAULT_INSTANCE,
                            "\u0001\r\0\u0001\u0003\u0019\r\0\0\r\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\n\u1409\t\u000b\u1409\n\u0011\u1409\b\u0012\u1409\u0010\u0013\u1409\u0011\u0016\u1409\u0007\u0017\u1409\u0014\u0019\u1409\u0016",
                            objects);
                    break;
                }
            case 3:
                result = new PlaybackMetadata();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(PlaybackMetadata.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = PlaybackMetadata.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(PlaybackMetadata.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
