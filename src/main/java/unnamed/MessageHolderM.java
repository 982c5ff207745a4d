package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class MessageHolderM extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public DetailsMessage d;
    private byte memoizedIsInitialized;
    public String c;
    public IntList e;
    public IntList f;
    public static final MessageHolderM DEFAULT_INSTANCE;

    private MessageHolderM() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.e = emptyIntList();
        this.f = emptyIntList();
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderM();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderM.class, MessageHolderM.DEFAULT_INSTANCE);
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
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "f";
                return GeneratedMessageLite.newMessageInfo(MessageHolderM.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0001\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u0016\u0004\u0016", objects);
            }
            case 3: {
                return new MessageHolderM();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderM.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderM.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MessageHolderM.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
