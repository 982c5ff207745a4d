package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MessageHolderA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public ImageSource b;
    public ExtendableMessage c;
    private int e;
    private byte memoizedIsInitialized;
    public ProtobufList d;
    public static final MessageHolderA DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageHolderA();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderA.class, DEFAULT_INSTANCE);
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
                Object[] objects = new Object[5];
                objects[0] = "e";
                objects[1] = "b";
                objects[2] = "c";
                objects[3] = "d";
                objects[4] = FieldMessage.class;
                return GeneratedMessageLite.newMessageInfo(
                        MessageHolderA.DEFAULT_INSTANCE,
                        "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1009\u0000\u0002\u1409\u0001\u0003\u001b",
                        objects
                );
            }
            case 3: {
                return new MessageHolderA();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderA.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderA.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private MessageHolderA() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
    }
}
