package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandWrapper DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;

    static {
        final CommandWrapper default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(CommandWrapper.class, default_INSTANCE = new CommandWrapper());
        DEFAULT_INSTANCE = default_INSTANCE;
        final CommandWrapper default_INSTANCE2 = CommandWrapper.DEFAULT_INSTANCE;
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, default_INSTANCE2, default_INSTANCE2, null, 2086, FieldType.MESSAGE, CommandWrapper.class);
    }

    public CommandProto d;
    public int c;

    private CommandProto e;
    private byte memoizedIsInitialized;

    private CommandWrapper() {
        this.memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(CommandWrapper.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "c", "e", "d" });
            case 4:
                return new GeneratedMessageLite.Builder(CommandWrapper.DEFAULT_INSTANCE) {};
            case 3:
                return new CommandWrapper();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return CommandWrapper.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
