package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandSenderSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandSenderSettings DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    // Field names are looked up by the message info below
    public int c;
    public int d;
    public int e;

    static {
        CommandSenderSettings commandSenderSettings = new CommandSenderSettings();
        DEFAULT_INSTANCE = commandSenderSettings;
        GeneratedMessageLite.registerDefaultInstance(CommandSenderSettings.class, commandSenderSettings);
        GeneratedExtension<EmptyProtoMessage2, CommandSenderSettings> newSingularGeneratedExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        EmptyProtoMessage2.DEFAULT_INSTANCE,
                        commandSenderSettings, commandSenderSettings, null, 101, FieldType.MESSAGE, CommandSenderSettings.class);
        commandExtension = newSingularGeneratedExtension;
    }

    private CommandSenderSettings() {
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
                obj3 = new Object[]{"c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", obj3);
            case 3:
                return new CommandSenderSettings();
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

    public CommandSenderSettings(int i) {
    }
}
