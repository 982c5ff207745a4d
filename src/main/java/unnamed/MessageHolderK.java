package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageHolderK extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public DetailsMessage d;
    private byte memoizedIsInitialized;
    public String c;
    public String e;
    public String f;
    public String g;
    public static final MessageHolderK DEFAULT_INSTANCE;

    private MessageHolderK() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.e = "";
        this.f = "";
        this.g = "";
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderK();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderK.class, MessageHolderK.DEFAULT_INSTANCE);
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
                return GeneratedMessageLite.newMessageInfo(
                        MessageHolderK.DEFAULT_INSTANCE,
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u1008\u0003\u0002\u1409\u0004\u0003\u1008\u0006\u0004\u1008\u0007\u0005\u1008\b",
                        objects
                );
            }
            case 3: {
                return new MessageHolderK();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderK.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderK.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MessageHolderK.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
