package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class OfflineSettingsCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OfflineSettingsCommand DEFAULT_INSTANCE = new OfflineSettingsCommand(0);
    public static final GeneratedExtension settingsExtension;

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineSettingsCommand.class, DEFAULT_INSTANCE);
        settingsExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 140507150, FieldType.MESSAGE, OfflineSettingsCommand.class);
    }

    private OfflineSettingsCommand() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new OfflineSettingsCommand(0);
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

    public OfflineSettingsCommand(int i) {
    }
}
