package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TagListMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TagListMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public ProtobufList b;

    static {
        TagListMessage2 defaultInstance = new TagListMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TagListMessage2.class, defaultInstance);
    }

    private TagListMessage2() {
        b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        int ordinal = method.ordinal();
        Object result = null;
        int one = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                break;
            case 2:
                {
                    Object[] fields = {"b", CountersMessage.class};
                    result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0002\u0002\u0001\0\u0001\u0001\u0002\u041b", fields);
                    break;
                }
            case 3:
                result = new TagListMessage2();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
