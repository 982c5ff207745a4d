package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PlaceholderCommandExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaceholderCommandExtension defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        PlaceholderCommandExtension instance = new PlaceholderCommandExtension(0);
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaceholderCommandExtension.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 430167970, WireFormat.FieldType.MESSAGE, PlaceholderCommandExtension.class);
    }

    private PlaceholderCommandExtension() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = defaultInstance;
                break;
            case 3:
                return new PlaceholderCommandExtension(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
        return newMessageInfo((MessageLite) result, "\u0004\0", null);
    }

    public PlaceholderCommandExtension(int i) {
    }
}
