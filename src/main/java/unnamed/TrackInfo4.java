package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackInfo4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackInfo4 DEFAULT_INSTANCE = new TrackInfo4();
    private int b;
    private ExtensionHost c;
    private CachePageSet d;
    private ExtensionHost e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackInfo4.class, TrackInfo4.DEFAULT_INSTANCE);
    }

    private TrackInfo4() {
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
                    result = newMessageInfo(TrackInfo4.DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\b\u0003\0\0\u0003\u0001\u1409\0\u0005\u1409\u0001\b\u1409\u0006",
                            objects);
                    break;
                }
            case 3:
                result = new TrackInfo4();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(TrackInfo4.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = TrackInfo4.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(TrackInfo4.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
