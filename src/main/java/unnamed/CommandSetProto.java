package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandSetProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandSetProto DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private CommandProto g;
    private byte memoizedIsInitialized;
    
    private CommandSetProto() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object firstArg, final Object secondArg) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return CommandSetProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CommandSetProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new CommandSetProto();
            }
            case 2: {
                return newMessageInfo(CommandSetProto.DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((firstArg == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CommandSetProto.class, DEFAULT_INSTANCE = new CommandSetProto());
    }
}
