package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandExtensionHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandExtensionHolder DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public ChannelInfo c;
    private int d;

    private CommandExtensionHolder() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                java.lang.Object[] objects = new java.lang.Object[]{"d", "c"};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
                break;
            case 3: 
                foundResult = new CommandExtensionHolder(0);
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

    public CommandExtensionHolder(int i) {
    }

    static 
    {
        CommandExtensionHolder defaultInstance = new CommandExtensionHolder(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandExtensionHolder.class, defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 1643, FieldType.MESSAGE, CommandExtensionHolder.class);
    }
}
