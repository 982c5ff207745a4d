package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandPairMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int b;
    private BaseMessage c;
    private CommandProto d;
    private BaseMessage e;
    private CommandProto f;

    private CommandPairMessage() {
        memoizedIsInitialized = 2;
        emptyProtobufList();
        ByteString registry = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                // Field names are resolved by reflection.
                Object[] fields = new Object[]{"b", "f", "d", "c", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0004\u0016\u0004\0\0\u0004\u0004\u1409\b\b\u1409\u0005\u0013\u1409\u0002\u0016\u1409\u0006", fields);
            case 3:
                return new CommandPairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        CommandPairMessage instance = new CommandPairMessage();
        GeneratedMessageLite.registerDefaultInstance(CommandPairMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
