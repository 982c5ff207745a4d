package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandContainer DEFAULT_INSTANCE = new CommandContainer();
    private byte memoizedIsInitialized = 2;
    private int b;
    private PairListsMessage c;
    private EmptyMessage d;
    private PairListsMessage e;
    private CommandProto f;

    private CommandContainer() {
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandContainer.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized is-initialized state
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // set memoized is-initialized state
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // build message info
                Object[] data = {"b", "d", "c", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0002\b\u0004\0\0\u0004\u0002\u1409\u0002\u0004\u1409\0\u0006\u1409\u0005\b\u1409\u0006", data);
            case 3:
                // new mutable instance
                return new CommandContainer();
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
