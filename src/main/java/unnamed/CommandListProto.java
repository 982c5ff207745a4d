package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandListProto DEFAULT_INSTANCE;
    private int b;
    private EntryProto c;
    private EntryProto d;
    private EntryProto e;
    private CommandProto f;
    private OptionsProto g;
    private byte memoizedIsInitialized;
    
    private CommandListProto() {
        super();
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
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
                return CommandListProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CommandListProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new CommandListProto();
            }
            case 2: {
                return newMessageInfo(CommandListProto.DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e", "f", "g" });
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
        GeneratedMessageLite.registerDefaultInstance(CommandListProto.class, DEFAULT_INSTANCE = new CommandListProto());
    }
}
