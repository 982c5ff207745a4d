package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlockMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private BlockMessage() {
    }

    public static final BlockMessage DEFAULT_INSTANCE;

    static {
        BlockMessage defaultInstance = new BlockMessage();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(BlockMessage.class, defaultInstance);
    }

    private int d;

    public TitleMessage b;

    public SentinelLiteMessage c;

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        int ord = method.ordinal();
        switch (ord) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                // A null argument marks the message as not initialized.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 2:
                Object[] objs = new Object[]{"d", "b", "c"};

                String str = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1009\u0000\u0002\u1409\u0001";

                result = newMessageInfo(DEFAULT_INSTANCE, str, objs);
                break;
            case 3:
                result = new BlockMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
