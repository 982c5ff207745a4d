package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPairMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntPairMessage9 DEFAULT_INSTANCE = new IntPairMessage9(0);
    public int b;
    public int c;

    private IntPairMessage9() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IntPairMessage9.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                Object[] data = {"b", "c", ProtoFieldKeys.FIRST_FIELD_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", data);
            case 3:
                // new mutable instance
                return new IntPairMessage9(0);
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public IntPairMessage9(int ignored) {
    }
}
