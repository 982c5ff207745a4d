package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class IntOneofRequestEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntOneofRequestEnvelope DEFAULT_INSTANCE = new IntOneofRequestEnvelope();

    public static final GeneratedMessageLite.GeneratedExtension requestExtension;

    // Oneof value: field 1 string or field 2 ShelfItem
    public Object d;

    // Oneof case
    public int c = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntOneofRequestEnvelope.class, DEFAULT_INSTANCE);
        requestExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            CommandMessage.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            300413109,
            WireFormat.FieldType.MESSAGE,
            IntOneofRequestEnvelope.class);
    }

    private IntOneofRequestEnvelope() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "d", "c", ShelfItem.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001;\0\u0002<\0", params);
            }
            case 3: return new IntOneofRequestEnvelope();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
