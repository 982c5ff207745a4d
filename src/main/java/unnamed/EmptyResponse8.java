package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EmptyResponse8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyResponse8 DEFAULT_INSTANCE = new EmptyResponse8(0);
    public static final GeneratedMessageLite.GeneratedExtension EMPTY_RESPONSE_EXTENSION;

    private EmptyResponse8() {
    }

    public EmptyResponse8(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = null;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", objArr);
            case 3:
                return new EmptyResponse8(0);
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
        GeneratedMessageLite.registerDefaultInstance(EmptyResponse8.class, DEFAULT_INSTANCE);
        EMPTY_RESPONSE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 240885378, WireFormat.FieldType.MESSAGE, EmptyResponse8.class);
    }
}
