package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class DimensionExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DimensionExtension DEFAULT_INSTANCE = new DimensionExtension();
    public static final GeneratedExtension extensionTarget;
    public int c;
    public int d;
    private int e;

    static {
        GeneratedMessageLite.registerDefaultInstance(DimensionExtension.class, DEFAULT_INSTANCE);
        extensionTarget = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 212323971, FieldType.MESSAGE, DimensionExtension.class);
    }

    private DimensionExtension() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new DimensionExtension();
        } else {
            Object[] objects = {"e", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", objects);
        }
        return result;
    }
}
