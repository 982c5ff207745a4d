package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MessageHolderF extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized;
    public ProtobufList b;
    public static final MessageHolderF DEFAULT_INSTANCE;

    private MessageHolderF() {
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderF();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderF.class, DEFAULT_INSTANCE);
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
                objects[1] = ExtendableMessage.class;
                return GeneratedMessageLite.newMessageInfo(MessageHolderF.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
            }
            case 3: {
                return new MessageHolderF();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderF.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderF.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
