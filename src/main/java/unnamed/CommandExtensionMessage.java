package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

@Deprecated
public final class CommandExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandExtensionMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    // Field names must match the names passed to newMessageInfo.
    public CommandProto d;
    public int c;
    public CommandProto e;
    private byte memoizedIsInitialized;

    static {
        CommandExtensionMessage commandExtensionMessage = new CommandExtensionMessage();
        DEFAULT_INSTANCE = commandExtensionMessage;
        GeneratedMessageLite.registerDefaultInstance(CommandExtensionMessage.class, commandExtensionMessage);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, commandExtensionMessage, commandExtensionMessage, null, 285132689, FieldType.MESSAGE, CommandExtensionMessage.class);
    }

    private CommandExtensionMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"c", "d", "e"});
            case 3:
                return new CommandExtensionMessage();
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
