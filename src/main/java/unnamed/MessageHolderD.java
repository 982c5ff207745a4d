package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MessageHolderD extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public ImageSource c;
    public ExtendableMessage d;
    public long h;
    private byte memoizedIsInitialized;
    public ProtobufList e;
    public ProtobufList f;
    public ProtobufList g;
    public static final MessageHolderD DEFAULT_INSTANCE;

    private MessageHolderD() {
        this.memoizedIsInitialized = 2;
        this.e = emptyProtobufList();
        this.f = emptyProtobufList();
        this.g = emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderD();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderD.class, DEFAULT_INSTANCE);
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
                Object[] objects = new Object[10];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = FieldMessage.class;
                objects[5] = "f";
                objects[6] = FieldMessage.class;
                objects[7] = "g";
                objects[8] = FieldMessage.class;
                objects[9] = "h";
                return GeneratedMessageLite.newMessageInfo(
                        MessageHolderD.DEFAULT_INSTANCE,
                        "\u0004\u0006\u0000\u0001\u0001\b\u0006\u0000\u0003\u0001\u0001\u1009\u0000\u0002\u1409\u0001\u0003\u001b\u0004\u001b\u0005\u001b\b\u1002\u0003",
                        objects
                );
            }
            case 3: {
                return new MessageHolderD();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderD.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderD.DEFAULT_INSTANCE;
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
