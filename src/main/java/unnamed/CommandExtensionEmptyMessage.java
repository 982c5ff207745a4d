package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandExtensionEmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandExtensionEmptyMessage defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        CommandExtensionEmptyMessage instance = new CommandExtensionEmptyMessage(0);
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandExtensionEmptyMessage.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 238715030, WireFormat.FieldType.MESSAGE, CommandExtensionEmptyMessage.class);
    }

    private CommandExtensionEmptyMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        CommandExtensionEmptyMessage result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = defaultInstance;
                break;
            case 3:
                return new CommandExtensionEmptyMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
        return newMessageInfo(result, "\u0004\0", null);
    }

    public CommandExtensionEmptyMessage(int i) {
    }
}
