package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

// Generated message: ExtensionHolder
public final class ExtensionHolder extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    private ExtensionHolder() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        switch (method.ordinal()) {
        case 0:
            result = (byte) 1;
            break;
        case 1:
            result = null;
            break;
        case 2:
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0000", null);
            break;
        case 3:
            result = new ExtensionHolder();
            break;
        case 4:
            result = new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            break;
        case 5:
            result = defaultInstance;
            break;
        case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
        default:
            break;
        }

    return result;
    }

    public static final ExtensionHolder defaultInstance = new ExtensionHolder();

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtensionHolder.class, defaultInstance);
    }

    public static final GeneratedExtension generatedExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 350496818, FieldType.MESSAGE, ExtensionHolder.class);
}
