package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EditableCommentExtensionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EditableCommentExtensionProto DEFAULT_INSTANCE = new EditableCommentExtensionProto();
    public static final GeneratedMessageLite.GeneratedExtension editableCommentExtension;
    private int c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    private EditableCommentExtensionProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[]{"c", "d"});
            case 3:
                return new EditableCommentExtensionProto();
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
        GeneratedMessageLite.registerDefaultInstance(EditableCommentExtensionProto.class, DEFAULT_INSTANCE);
        editableCommentExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 2258, WireFormat.FieldType.MESSAGE, EditableCommentExtensionProto.class);
    }
}
