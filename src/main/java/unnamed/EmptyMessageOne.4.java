package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageOne extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageOne DEFAULT_INSTANCE;

    static {
        final EmptyMessageOne default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageOne.class, default_INSTANCE = new EmptyMessageOne(0));
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    private EmptyMessageOne() {
    }

    public EmptyMessageOne(int ignored) {
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(EmptyMessageOne.DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 4:
                return new GeneratedMessageLite.Builder(EmptyMessageOne.DEFAULT_INSTANCE) {};
            case 3:
                return new EmptyMessageOne(0);
            case 1:
            case 0:
                return null;
            case 5:
                return EmptyMessageOne.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
