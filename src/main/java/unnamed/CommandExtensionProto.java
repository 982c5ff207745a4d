package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandExtensionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandExtensionProto DEFAULT_INSTANCE;
    public int b;
    public int d;
    public CommandProto f;
    public MetadataProto g;
    public EnumPairProto h;
    private byte memoizedIsInitialized;
    public String c;
    public String e;
    
    private CommandExtensionProto() {
        super();
        this.c = "";
        this.e = "";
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
                return CommandExtensionProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CommandExtensionProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new CommandExtensionProto();
            }
            case 2: {
                return newMessageInfo(CommandExtensionProto.DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\ue6d2\u2e0f\u0006\0\0\u0001\u0001\u1008\0\u0002\u100b\u0001\u0004\u1008\u0002\u0006\u1409\u0004\u0007\u1009\b\ue6d2\u2e0f\u1009\u0006", new Object[] { "b", "c", "d", "e", "f", "h", "g" });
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
        GeneratedMessageLite.registerDefaultInstance(CommandExtensionProto.class, DEFAULT_INSTANCE = new CommandExtensionProto());
    }
}
