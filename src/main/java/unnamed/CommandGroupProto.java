package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandGroupProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandGroupProto DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private EntryProto d;
    private EntryProto e;
    private EntryProto f;
    private EntryProto g;
    private EntryProto h;
    private EntryProto i;
    private CommandProto j;
    private OptionsProto k;
    private byte memoizedIsInitialized;
    
    private CommandGroupProto() {
        super();
        this.memoizedIsInitialized = 2;
        final ByteString empty = ByteString.EMPTY;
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
                return CommandGroupProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CommandGroupProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new CommandGroupProto();
            }
            case 2: {
                return newMessageInfo(CommandGroupProto.DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0002\r\t\0\0\t\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0005\u1409\u0005\u0007\u1409\b\b\u1409\n\u000b\u1409\u0006\f\u1409\t\r\u1409\0", new Object[] { "b", "d", "e", "f", "g", "i", "k", "h", "j", "c" });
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
        GeneratedMessageLite.registerDefaultInstance(CommandGroupProto.class, DEFAULT_INSTANCE = new CommandGroupProto());
    }
}
