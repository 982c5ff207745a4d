package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CursorState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CursorState DEFAULT_INSTANCE;
    public RequestParams b;
    private int c;
    private RequestSettings d;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new CursorState();
        GeneratedMessageLite.registerDefaultInstance(CursorState.class, DEFAULT_INSTANCE);
    }

    private CursorState() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"c", "b", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0309\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0309\u1409\u0001", fieldInfo);
            case 3:
                return new CursorState();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
