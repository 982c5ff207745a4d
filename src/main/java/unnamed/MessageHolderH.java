package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageHolderH extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private PayloadMessage c;
    private byte memoizedIsInitialized;
    public static final MessageHolderH DEFAULT_INSTANCE;

    private MessageHolderH() {
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderH();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderH.class, MessageHolderH.DEFAULT_INSTANCE);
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
                return GeneratedMessageLite.newMessageInfo(MessageHolderH.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uF151\u208B\uF151\u208B\u0001\u0000\u0000\u0001\uF151\u208B\u1409\u0000", objects);
            }
            case 3: {
                return new MessageHolderH();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderH.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderH.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MessageHolderH.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
