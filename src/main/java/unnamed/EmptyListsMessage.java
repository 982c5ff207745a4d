package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EmptyListsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyListsMessage defaultInstance;
    private byte memoizedIsInitialized;

    static {
        defaultInstance = new EmptyListsMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyListsMessage.class, defaultInstance);
    }

    private EmptyListsMessage() {
        memoizedIsInitialized = 2;
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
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
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new EmptyListsMessage();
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
