package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class IntBytesBinaryPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntBytesBinaryPayload DEFAULT_INSTANCE = new IntBytesBinaryPayload();
    public static final GeneratedExtension payloadExtension;
    public int c;
    public ByteString d = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntBytesBinaryPayload.class, DEFAULT_INSTANCE);
        payloadExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtraMessage.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 169768054, FieldType.MESSAGE, IntBytesBinaryPayload.class);
    }

    private IntBytesBinaryPayload() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new IntBytesBinaryPayload();
        } else {
            Object[] objects = {"c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u100a\0", objects);
        }
        return result;
    }
}
