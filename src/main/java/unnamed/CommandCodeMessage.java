package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandCodeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandCodeMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension commandCodeExtension;
    public int c;
    private int d;

    private CommandCodeMessage() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                java.lang.Object[] objects = new java.lang.Object[]{"d", "c", EnumValidators.VALIDATOR_15};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
                break;
            case 3: 
                foundResult = new CommandCodeMessage(0);
                break;
            case 4: 
                foundResult = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                foundResult = DEFAULT_INSTANCE;
                break;
            case 6: 
                foundResult = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return foundResult;
    }

    public CommandCodeMessage(int i) {
    }

    static 
    {
        CommandCodeMessage defaultInstance = new CommandCodeMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandCodeMessage.class, defaultInstance);
        commandCodeExtension = GeneratedMessageLite.newSingularGeneratedExtension(LargeRendererRequest.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 160206468, FieldType.MESSAGE, CommandCodeMessage.class);
    }
}
