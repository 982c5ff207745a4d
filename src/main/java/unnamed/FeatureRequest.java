package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class FeatureRequest extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final GeneratedMessageLite.GeneratedExtension FEATURE_REQUEST_EXTENSION;
    public static final FeatureRequest DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    public TargetSpec d;
    public int c;

    static {
        DEFAULT_INSTANCE = new FeatureRequest(0);
        registerDefaultInstance(FeatureRequest.class, DEFAULT_INSTANCE);
        FEATURE_REQUEST_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(RequestOptions.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1001, WireFormat.FieldType.MESSAGE, FeatureRequest.class);
    }

    private FeatureRequest() {
    }

    public FeatureRequest(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            default:
                return null;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"c", "d"});
            case 3:
                return new FeatureRequest(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
