package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EndpointMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EndpointMessage DEFAULT_INSTANCE = new EndpointMessage();
    public static final GeneratedMessageLite.GeneratedExtension endpointExtension;
    public Object d;
    public int c = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(EndpointMessage.class, DEFAULT_INSTANCE);
        endpointExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 191342865, WireFormat.FieldType.MESSAGE, EndpointMessage.class);
    }

    private EndpointMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"d", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0001\0\u0001\b\u0007\0\0\0\u0001=\0\u0002=\0\u0003=\0\u0004=\0\u0005=\0\u0006=\0\b=\0", objArr);
            case 3:
                return new EndpointMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
