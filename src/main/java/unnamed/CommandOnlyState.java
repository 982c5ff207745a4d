package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandOnlyState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandOnlyState DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized = 2;

    private CommandOnlyState() {
        final ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c" };
                return GeneratedMessageLite.newMessageInfo(CommandOnlyState.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0004\u1409\u0003", objects);
            case 3:
                return new CommandOnlyState();
            case 4:
                return new GeneratedMessageLite.Builder(CommandOnlyState.DEFAULT_INSTANCE) {};
            case 5:
                return CommandOnlyState.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandOnlyState.class, DEFAULT_INSTANCE = new CommandOnlyState());
    }
}
