package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageTwo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageTwo DEFAULT_INSTANCE;

    static {
        final EmptyMessageTwo default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageTwo.class, default_INSTANCE = new EmptyMessageTwo(0));
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    private EmptyMessageTwo() {
    }

    public EmptyMessageTwo(int ignored) {
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(EmptyMessageTwo.DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 4:
                return new GeneratedMessageLite.Builder(EmptyMessageTwo.DEFAULT_INSTANCE) {};
            case 3:
                return new EmptyMessageTwo(0);
            case 1:
            case 0:
                return null;
            case 5:
                return EmptyMessageTwo.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
