package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageHolderI extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private MessageHolderH c;
    private byte memoizedIsInitialized;
    public static final MessageHolderI DEFAULT_INSTANCE;

    private MessageHolderI() {
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderI();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderI.class, MessageHolderI.DEFAULT_INSTANCE);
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
                return GeneratedMessageLite.newMessageInfo(MessageHolderI.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u1409\u0003", objects);
            }
            case 3: {
                return new MessageHolderI();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderI.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderI.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MessageHolderI.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
