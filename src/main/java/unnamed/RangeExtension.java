package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class RangeExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeExtension DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;

    public int c;
    public RangeStepMessage d;

    static {
        RangeExtension rangeExtension = new RangeExtension(0);
        GeneratedMessageLite.registerDefaultInstance(RangeExtension.class, rangeExtension);
        DEFAULT_INSTANCE = rangeExtension;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
            392045369, FieldType.MESSAGE, RangeExtension.class
        );
    }

    private RangeExtension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"c", "d"});
            }
            case 3:
                return new RangeExtension(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    // The argument is ignored.
    public RangeExtension(int i) {
    }
}
