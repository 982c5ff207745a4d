package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ResponseEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseEnvelope DEFAULT_INSTANCE = new ResponseEnvelope();

    public static final GeneratedMessageLite.GeneratedExtension responseExtension;

    // Oneof value: field 1 string or field 2 ShelfItem
    public Object d;

    // Oneof case
    public int c = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseEnvelope.class, DEFAULT_INSTANCE);
        responseExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            CommandMessage.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            300135747,
            WireFormat.FieldType.MESSAGE,
            ResponseEnvelope.class);
    }

    private ResponseEnvelope() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "d", "c", ShelfItem.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001;\0\u0002<\0", params);
            }
            case 3: return new ResponseEnvelope();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
