package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandContentEntry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CommandContentEntry DEFAULT_INSTANCE;
    public int b;
    public int c;
    public EntryContent d;
    public int e;
    public int f;
    public CommandProto g;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new CommandContentEntry();
        GeneratedMessageLite.registerDefaultInstance(CommandContentEntry.class, CommandContentEntry.DEFAULT_INSTANCE);
    }
    
    private CommandContentEntry() {
        this.memoizedIsInitialized = 2;
    }
    
    // Runtime hook by ordinal: 0/1 memoized init state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(CommandContentEntry.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u1409\u0004", new Object[] { "b", "c", EnumVerifierSet.RANGE_VERIFIER, "d", "e", "f", "g" });
            }
            case 3: {
                return new CommandContentEntry();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CommandContentEntry.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CommandContentEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(CommandContentEntry.DEFAULT_INSTANCE);
            }
        }
    }
}
