package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandTripleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CommandTripleMessage DEFAULT_INSTANCE;
    public CommandProto b;
    public CommandProto c;
    public CommandProto d;
    private int e;
    private byte memoizedIsInitialized;
    
    private CommandTripleMessage() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        final int ordinal = methodToInvoke.ordinal();
        byte isInitialized = 0;
        switch (ordinal) {
            case 0: {
                isInitialized = this.memoizedIsInitialized;
                return isInitialized;
            }
            case 1: {
                if (arg0 == null) {
                    isInitialized = 0;
                }
                else {
                    isInitialized = 1;
                }
                this.memoizedIsInitialized = isInitialized;
                return null;
            }
            case 2: {
                return newMessageInfo(CommandTripleMessage.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "e", "b", "c", "d" });
            }
            case 3: {
                return new CommandTripleMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CommandTripleMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CommandTripleMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CommandTripleMessage.class, DEFAULT_INSTANCE = new CommandTripleMessage());
    }
}
