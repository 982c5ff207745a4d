package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage6 DEFAULT_INSTANCE;

    static {
        EmptyMessage6 emptyMessage = new EmptyMessage6(0);
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage6.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage6() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke mToInvoke, Object arg0, Object arg1) {
        switch (mToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage6(0);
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

    public EmptyMessage6(int i) {
    }
}
