package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class LabelExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelExtension DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;

    // Oneof value and its case number.
    public Object d;
    public int c = 0;

    static {
        LabelExtension labelExtension = new LabelExtension();
        GeneratedMessageLite.registerDefaultInstance(LabelExtension.class, labelExtension);
        DEFAULT_INSTANCE = labelExtension;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
            116160814, FieldType.MESSAGE, LabelExtension.class
        );
    }

    private LabelExtension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0000\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u003b\u0000\u0002\u003b\u0000\u0005\u003b\u0000", new Object[]{"d", "c"});
            case 3:
                return new LabelExtension();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
