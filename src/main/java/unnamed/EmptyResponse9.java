package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponse9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EmptyResponse9() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new EmptyResponse9(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public EmptyResponse9(int unused) {
    }

    public static final EmptyResponse9 defaultInstance;

    static {
        EmptyResponse9 pb = new EmptyResponse9(0);
        defaultInstance = pb;
        registerDefaultInstance(EmptyResponse9.class, pb);
    }
}
