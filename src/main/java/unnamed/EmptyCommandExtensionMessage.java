package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EmptyCommandExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyCommandExtensionMessage DEFAULT_INSTANCE = new EmptyCommandExtensionMessage(0);
    public static final GeneratedMessageLite.GeneratedExtension messageExtension;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyCommandExtensionMessage.class, DEFAULT_INSTANCE);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 475363057, WireFormat.FieldType.MESSAGE, EmptyCommandExtensionMessage.class);
    }

    private EmptyCommandExtensionMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyCommandExtensionMessage(0);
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

    public EmptyCommandExtensionMessage(int i) {
    }
}
