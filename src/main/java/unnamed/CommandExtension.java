package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandExtension DEFAULT_INSTANCE = new CommandExtension(0);
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;

    private CommandExtension() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandExtension.class, DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 88845952, WireFormat.FieldType.MESSAGE, CommandExtension.class);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                // new mutable instance
                return new CommandExtension(0);
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public CommandExtension(int ignored) {
    }
}
