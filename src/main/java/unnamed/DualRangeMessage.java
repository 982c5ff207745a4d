package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DualRangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DualRangeMessage DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private CommandProto d;
    private ExtraMessage e;
    private ExtraMessage f;
    private byte memoizedIsInitialized = 2;

    private DualRangeMessage() {
    }

    static {
        DualRangeMessage defaultInstance = new DualRangeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DualRangeMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object object) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 2: // build message info
                Object[] objects = new Object[]{"b", "c", "f", "d", "e"};
                String info = "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0003\u0003\u1409\u0001\u0004\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3: // new mutable instance
                return new DualRangeMessage();
            case 1: // set memoized is-initialized
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 0: // get memoized is-initialized
                return Byte.valueOf(this.memoizedIsInitialized);
        }
        return null;
    }
}
