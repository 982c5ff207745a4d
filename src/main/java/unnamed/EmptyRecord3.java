package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRecord3 DEFAULT_INSTANCE = new EmptyRecord3(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyRecord3.class, DEFAULT_INSTANCE);
    }

    private EmptyRecord3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                String info = "\u0001\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            case 3:
                return new EmptyRecord3(0);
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

    public EmptyRecord3(int i) {
    }
}
