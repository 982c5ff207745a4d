package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EmptyExtensionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyExtensionProto DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension emptyExtension;

    private EmptyExtensionProto() {
        ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyExtensionProto();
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

    static {
        EmptyExtensionProto emptyExtensionProto = new EmptyExtensionProto();
        DEFAULT_INSTANCE = emptyExtensionProto;
        GeneratedMessageLite.registerDefaultInstance(EmptyExtensionProto.class, emptyExtensionProto);
        emptyExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, emptyExtensionProto, emptyExtensionProto, null, 239906307, WireFormat.FieldType.MESSAGE, EmptyExtensionProto.class);
    }
}
