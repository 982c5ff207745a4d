package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ContentRequest defaultInstance;
    // Field names are looked up by name through the message info below.
    private int c;
    private byte memoizedIsInitialized;
    private CommandProto d;
    public ReferenceMessage b;

    static {
        defaultInstance = new ContentRequest();
        GeneratedMessageLite.registerDefaultInstance(ContentRequest.class, defaultInstance);
    }

    private ContentRequest() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] fieldInfo = {"c", "b", "d"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0002\u0002\u1409\u0001\u0003\u1409\u0002", fieldInfo);
            case 3:
                return new ContentRequest();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
