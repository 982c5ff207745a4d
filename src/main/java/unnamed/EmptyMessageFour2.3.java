package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageFour2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageFour2 DEFAULT_INSTANCE = new EmptyMessageFour2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageFour2.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageFour2() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 3: return new EmptyMessageFour2(0);
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    public EmptyMessageFour2(int i) {}
}
