package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class OneSubmessageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are looked up by name through the message info strings.
    private int b;
    private CommandProto c;

    private byte memoizedIsInitialized = 2;
    public static final OneSubmessageProto DEFAULT_INSTANCE;

    private OneSubmessageProto() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        switch (method.ordinal()) {
            default:
                break;
            case 1:
                this.memoizedIsInitialized = ((byte) (arg0 == null ? 0 : 1));
                break;
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 2:
                Object[] objects = {"b", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\b\b\u0001\0\0\u0001\b\u1409\u0004", objects);
                break;
            case 3:
                result = new OneSubmessageProto();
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
        }

        return result;
    }

    static {
        OneSubmessageProto defaultInstance = new OneSubmessageProto();
        GeneratedMessageLite.registerDefaultInstance(OneSubmessageProto.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
