package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtensionCarrierOne extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension sharedExtension;
    public static final ExtensionCarrierOne DEFAULT_INSTANCE;

    static {
        ExtensionCarrierOne extensionCarrierOne = new ExtensionCarrierOne(0);
        DEFAULT_INSTANCE = extensionCarrierOne;
        GeneratedMessageLite.registerDefaultInstance(ExtensionCarrierOne.class, extensionCarrierOne);
        PlaceholderMessage5 placeholderMessage5 = PlaceholderMessage5.DEFAULT_INSTANCE;
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(placeholderMessage5, extensionCarrierOne, extensionCarrierOne, null, 346458202, FieldType.MESSAGE, ExtensionCarrierOne.class);
    }

    private ExtensionCarrierOne() {
    }

    public ExtensionCarrierOne(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ExtensionCarrierOne(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
