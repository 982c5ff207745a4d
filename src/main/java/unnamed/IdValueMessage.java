package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdValueMessage DEFAULT_INSTANCE;
    public int b;
    public CommandProto c;
    private byte memoizedIsInitialized = 2;

    private IdValueMessage() {
    }

    static {
        IdValueMessage defaultInstance = new IdValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IdValueMessage.class, defaultInstance);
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
                Object[] objects = new Object[]{"b", "c"};
                String info = "\u0004\u0001\0\u0001\u0005\u0005\u0001\0\0\u0001\u0005\u1409\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3: // new mutable instance
                return new IdValueMessage();
            case 1: // set memoized is-initialized
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 0: // get memoized is-initialized
                return Byte.valueOf(this.memoizedIsInitialized);
        }
        return null;
    }
}
