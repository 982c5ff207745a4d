package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageB2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageB2 DEFAULT_INSTANCE;

    static {
        EmptyMessageB2 emptyMessageB2 = new EmptyMessageB2(0);
        DEFAULT_INSTANCE = emptyMessageB2;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageB2.class, emptyMessageB2);
    }

    private EmptyMessageB2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessageB2(0);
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

    public EmptyMessageB2(int ignored) {
    }
}
