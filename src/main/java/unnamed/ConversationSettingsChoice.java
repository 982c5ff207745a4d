package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConversationSettingsChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConversationSettingsChoice DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int b = 0;
    public Object c;

    static {
        ConversationSettingsChoice instance = new ConversationSettingsChoice();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConversationSettingsChoice.class, instance);
    }

    private ConversationSettingsChoice() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\0\ue80a\u2ea3\ue80a\u2ea3\u0001\0\0\u0001\ue80a\u2ea3\u043c\0", new Object[]{"c", "b", ConversationSettings.class});
            case 3:
                return new ConversationSettingsChoice();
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
