package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPairMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntPairMessage7 DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        IntPairMessage7 defaultInstance = new IntPairMessage7(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntPairMessage7.class, defaultInstance);
    }

    private IntPairMessage7() {
    }

    public IntPairMessage7(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object object) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 2: // build message info
                Object[] objects = new Object[]{"b", "c", FieldNumbers.extraIndex};
                String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3: // new mutable instance
                return new IntPairMessage7(0);
            case 1:
                break;
            case 0:
                return (byte) 1;
        }
        return null;
    }
}
