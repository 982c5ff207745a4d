package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContentCommandContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ContentCommandContainer() {
        ByteString settings = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (attr0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"b", "c", "d", "f", "g", "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0005\0\u0001\u0001\n\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0006\u0005\u1409\u0007\n\u1409\u0002", pruneUnknownTypes);
            case 3:
                return new ContentCommandContainer();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public static final ContentCommandContainer defaultInstance;
    private int b;
    private ContentProto c;
    private AttachmentProto e;
    private ContentProto f;
    private ContentProto d;
    private CommandProto g;
    private byte memoizedIsInitialized = 2;

    static {
        ContentCommandContainer pb = new ContentCommandContainer();
        defaultInstance = pb;
        registerDefaultInstance(ContentCommandContainer.class, pb);
    }
}
