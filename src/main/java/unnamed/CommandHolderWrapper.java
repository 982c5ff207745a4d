package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandHolderWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandHolderWrapper DEFAULT_INSTANCE;
    private int b;
    private CommandHolder c;
    private byte memoizedIsInitialized = 2;

    private CommandHolderWrapper() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[2];
        names[0] = "b";
        names[1] = "c";
        final int num = 1;
        Object info = null;
        switch (invoke.ordinal()) {
            default: {
                info = null;
                break;
            }
            case 0: {
                info = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) num);
                info = null;
                break;
            }
            case 2: {
                info = newMessageInfo(CommandHolderWrapper.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0006\u1409\u0004", names);
                break;
            }
            case 3: {
                info = new CommandHolderWrapper();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(CommandHolderWrapper.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = CommandHolderWrapper.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(CommandHolderWrapper.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }

    static {
        DEFAULT_INSTANCE = new CommandHolderWrapper();
        GeneratedMessageLite.registerDefaultInstance(CommandHolderWrapper.class, CommandHolderWrapper.DEFAULT_INSTANCE);
    }
}
