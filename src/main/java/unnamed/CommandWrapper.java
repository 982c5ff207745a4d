package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandWrapper DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    // field names are looked up by name through the message info
    public Object d;
    public int c;
    private byte memoizedIsInitialized;
    
    private CommandWrapper() {
        super();
        this.c = 0;
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(CommandWrapper.DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0003\u0002\u0000\u0000\u0001\u0001;\u0000\u0003\u043c\u0000", new Object[] { "d", "c", ItemCommand.class });
            }
            case 3: {
                return new CommandWrapper();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CommandWrapper.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CommandWrapper.DEFAULT_INSTANCE;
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
        DEFAULT_INSTANCE = new CommandWrapper();
        GeneratedMessageLite.registerDefaultInstance(CommandWrapper.class, CommandWrapper.DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension((GeneratedMessageLite)CommandProto.DEFAULT_INSTANCE, (GeneratedMessageLite)CommandWrapper.DEFAULT_INSTANCE, (GeneratedMessageLite)CommandWrapper.DEFAULT_INSTANCE, null, 182223933, FieldType.MESSAGE, (Class)CommandWrapper.class);
    }
}
