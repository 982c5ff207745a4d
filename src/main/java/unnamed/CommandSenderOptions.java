package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandSenderOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandSenderOptions DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    // Field names are looked up by the message info below
    public int c;
    public int d;

    static {
        CommandSenderOptions commandSenderOptions = new CommandSenderOptions();
        DEFAULT_INSTANCE = commandSenderOptions;
        GeneratedMessageLite.registerDefaultInstance(CommandSenderOptions.class, commandSenderOptions);
        GeneratedExtension<EmptyProtoMessage2, CommandSenderOptions> newSingularGeneratedExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        EmptyProtoMessage2.DEFAULT_INSTANCE,
                        commandSenderOptions, commandSenderOptions, null, 103, FieldType.MESSAGE, CommandSenderOptions.class);
        commandExtension = newSingularGeneratedExtension;
    }

    private CommandSenderOptions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object[] obj3;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                obj3 = new Object[]{"c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", obj3);
            case 3:
                return new CommandSenderOptions();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public CommandSenderOptions(int i) {
    }
}
