package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPairMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final IntPairMessage2 defaultInstance;
    // Field names are looked up by name through the message info below.
    public int b;
    public int c;

    static {
        defaultInstance = new IntPairMessage2(0);
        GeneratedMessageLite.registerDefaultInstance(IntPairMessage2.class, defaultInstance);
    }

    private IntPairMessage2() {
    }

    public IntPairMessage2(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new IntPairMessage2(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            case 2:
                Object[] fieldInfo = {"b", "c", EventType.verifier};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", fieldInfo);
            default:
                return null;
        }
    }
}
