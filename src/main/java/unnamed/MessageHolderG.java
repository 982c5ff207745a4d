package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageHolderG extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ValueMessage c;
    private ValueMessage d;
    private ValueMessage e;
    private ValueMessage f;
    private ValueMessage g;
    private byte memoizedIsInitialized;
    public static final MessageHolderG DEFAULT_INSTANCE;

    private MessageHolderG() {
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderG();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderG.class, MessageHolderG.DEFAULT_INSTANCE);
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
                Object[] objects = new Object[6];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "f";
                objects[5] = "g";
                return GeneratedMessageLite.newMessageInfo(MessageHolderG.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", objects);
            }
            case 3: {
                return new MessageHolderG();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderG.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderG.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MessageHolderG.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
