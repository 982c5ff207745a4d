package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPairMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntPairMessage3 DEFAULT_INSTANCE;
    private int c;
    public int b;

    static {
        IntPairMessage3 obj = new IntPairMessage3(0);
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(IntPairMessage3.class, obj);
    }

    private IntPairMessage3() {}

    public IntPairMessage3(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objArr = {"c", "b", EnumVerifiers.VALUE_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, 
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objArr);
            }
            case 3:
                return new IntPairMessage3(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
