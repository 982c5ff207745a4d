package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EndpointFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EndpointFlags defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    private int c;

    private DetailMessage d;

    private byte memoizedIsInitialized = 2;

    static {
        EndpointFlags instance = new EndpointFlags();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(EndpointFlags.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 171299322, WireFormat.FieldType.MESSAGE, EndpointFlags.class);
    }

    private EndpointFlags() {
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
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"c", "d"});
            case 3:
                return new EndpointFlags();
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
