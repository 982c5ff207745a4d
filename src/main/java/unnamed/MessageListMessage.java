package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MessageListMessage DEFAULT_INSTANCE = new MessageListMessage();

    private int b;
    private ListHolderMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageListMessage.class, DEFAULT_INSTANCE);
    }

    private MessageListMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\u0001\u0004\u1409\u0002", objects);
            }
            case 3: return new MessageListMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
