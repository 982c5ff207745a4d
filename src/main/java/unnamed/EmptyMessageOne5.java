package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageOne5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageOne5 DEFAULT_INSTANCE = new EmptyMessageOne5(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageOne5.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageOne5() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            }
            case 3: return new EmptyMessageOne5(0);
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    public EmptyMessageOne5(int i) {}
}
