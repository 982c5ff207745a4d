package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class Marker3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Marker3 defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    private byte memoizedIsInitialized = 2;

    static {
        Marker3 instance = new Marker3();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(Marker3.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 220358198, WireFormat.FieldType.MESSAGE, Marker3.class);
    }

    private Marker3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new Marker3();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return result;
        }
    }
}
