package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageHolderE extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ExtendableMessage c;
    private byte memoizedIsInitialized;
    public static final MessageHolderE DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageHolderE();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderE.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (((arg0 == null) ? 0 : 1));
                return null;
            }
            case 2: {
                // Field names are resolved reflectively from these strings.
                Object[] objects = new Object[2];
                objects[0] = "b";
                objects[1] = "c";
                return GeneratedMessageLite.newMessageInfo(MessageHolderE.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001", objects);
            }
            case 3: {
                return new MessageHolderE();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderE.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderE.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private MessageHolderE() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }
}
