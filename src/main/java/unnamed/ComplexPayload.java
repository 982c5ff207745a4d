package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ComplexPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ComplexPayload DEFAULT_INSTANCE = new ComplexPayload();
    public static final GeneratedMessageLite.GeneratedExtension COMPLEX_PAYLOAD_EXTENSION;
    // Field names are read by name through the message info.
    public int c;
    public int e;
    public PairedText d;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList f;

    private ComplexPayload() {
        this.memoizedIsInitialized = (byte) 2;
        this.f = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                byte b;
                if (obj == null) {
                    b = 0;
                } else {
                    b = 1;
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"c", "d", "e", RangeValidator.INSERT_MODE_VERIFIER, "f", CommandProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1009\u0000\u0002\u180c\u0001\u0003\u041b", objArr);
            case 3:
                return new ComplexPayload();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ComplexPayload.class, DEFAULT_INSTANCE);
        COMPLEX_PAYLOAD_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 219530031, WireFormat.FieldType.MESSAGE, ComplexPayload.class);
    }
}
