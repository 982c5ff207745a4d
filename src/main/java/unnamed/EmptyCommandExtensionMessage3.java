package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyCommandExtensionMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyCommandExtensionMessage3 DEFAULT_INSTANCE;

    private EmptyCommandExtensionMessage3() {
    }

    public EmptyCommandExtensionMessage3(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyCommandExtensionMessage3(0);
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
        EmptyCommandExtensionMessage3 defaultInstance = new EmptyCommandExtensionMessage3(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyCommandExtensionMessage3.class, defaultInstance);
    }
}
