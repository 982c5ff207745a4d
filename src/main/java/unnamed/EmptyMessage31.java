package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EmptyMessage31 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage31 DEFAULT_INSTANCE = new EmptyMessage31(0);
    public static final GeneratedMessageLite.GeneratedExtension EMPTY_EXTENSION;

    private EmptyMessage31() {
    }

    public EmptyMessage31(int i) {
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
                return new EmptyMessage31(0);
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
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage31.class, DEFAULT_INSTANCE);
        EMPTY_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 231698257, WireFormat.FieldType.MESSAGE, EmptyMessage31.class);
    }
}
