package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

public final class MessageHolderL extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int e;
    private int g;
    private MessageHolderH h;
    private CommandProto i;
    private byte memoizedIsInitialized;
    public ProtobufList b;
    public ProtobufList c;
    public ProtobufList d;
    public IntList f;
    public static final MessageHolderL DEFAULT_INSTANCE;

    private MessageHolderL() {
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
        this.c = emptyProtobufList();
        this.d = emptyProtobufList();
        this.f = emptyIntList();
        emptyIntList();
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderL();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderL.class, MessageHolderL.DEFAULT_INSTANCE);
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
                Object[] objects = new Object[11];
                objects[0] = "g";
                objects[1] = "b";
                objects[2] = MessageHolderK.class;
                objects[3] = "c";
                objects[4] = MessageHolderJ.class;
                objects[5] = "d";
                objects[6] = MessageHolderM.class;
                objects[7] = "e";
                objects[8] = "h";
                objects[9] = "f";
                objects[10] = "i";
                return GeneratedMessageLite.newMessageInfo(MessageHolderL.DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0004\u0004\u0001\u041B\u0002\u001B\u0003\u041B\u0004\u1004\u0000\u0005\u1409\u0001\u0006\u0016\u0007\u1409\u0002", objects);
            }
            case 3: {
                return new MessageHolderL();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderL.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderL.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MessageHolderL.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
