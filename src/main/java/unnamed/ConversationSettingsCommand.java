package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ConversationSettingsCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConversationSettingsCommand DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public ConversationSettingsChoice c;
    public boolean d;
    private int e;
    private byte memoizedIsInitialized = 2;

    static {
        ConversationSettingsCommand instance = new ConversationSettingsCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConversationSettingsCommand.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 122558141, FieldType.MESSAGE, ConversationSettingsCommand.class);
    }

    private ConversationSettingsCommand() {
    }

    @Override // unnamed.LiteMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0004\u0002\0\0\u0001\u0001\u1409\0\u0004\u1007\u0002", new Object[]{"e", "c", "d"});
            case 3:
                return new ConversationSettingsCommand();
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
}
