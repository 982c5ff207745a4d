package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtensionHolder6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionHolder6 DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    private int d;
    public int c;

    static {
        ExtensionHolder6 extensionHolder = new ExtensionHolder6();
        DEFAULT_INSTANCE = extensionHolder;
        GeneratedMessageLite.registerDefaultInstance(ExtensionHolder6.class, extensionHolder);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ItemProto2.DEFAULT_INSTANCE, extensionHolder, extensionHolder, null, 1006, FieldType.MESSAGE, ExtensionHolder6.class);
    }

    private ExtensionHolder6() {
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"d", "c"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1004\0", objects);
            }
            case 3 -> new ExtensionHolder6();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        };
    }
}
