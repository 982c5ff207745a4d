package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleRef extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SingleRef DEFAULT_INSTANCE = new SingleRef();

    // Has-bits
    private int b;

    // Field 1: message
    private ExtensionContainer c;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SingleRef.class, DEFAULT_INSTANCE);
    }

    private SingleRef() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1: memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1; return null;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "b", "c" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", params);
            }
            case 3: return new SingleRef();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
