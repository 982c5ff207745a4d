package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

/**
 * Carries one RequestDimensions (d, presence bit 1 in c) as an extension of ExtensionHost, the form in
 * which PlaybackEventLogger attaches request dimensions to a request log event. The extension's
 * field number and d's field number are placeholders.
 */
public final class DimensionsExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DimensionsExtension defaultInstance;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public RequestDimensions d;
    private byte memoizedIsInitialized = 2;

    static {
        DimensionsExtension instance = new DimensionsExtension();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(DimensionsExtension.class, instance);
        // placeholder: extension field number
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, instance, instance, null, 1, WireFormat.FieldType.MESSAGE, DimensionsExtension.class);
    }

    private DimensionsExtension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                        new Object[]{"c", "d"});
            case 3:
                return new DimensionsExtension();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
