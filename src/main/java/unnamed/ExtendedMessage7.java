package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int c;
    public int d;
    public float e;
    public ExtraMessage f;

    private ExtendedMessage7() {
    }

    public static final ExtendedMessage7 DEFAULT_INSTANCE = new ExtendedMessage7(0);

    public static final GeneratedExtension singularExtension;

    static {
        registerDefaultInstance(ExtendedMessage7.class, DEFAULT_INSTANCE);
        singularExtension = newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 525000003, FieldType.MESSAGE, ExtendedMessage7.class);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"c", "d", "e", "f"};
                yield newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1001\u0001\u0003\u1009\u0002",
                    args2
                );
            }
            case 3 -> new ExtendedMessage7(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public ExtendedMessage7(int i) {
    }
}
