package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage45 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage45 DEFAULT_INSTANCE = new EmptyMessage45(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage45.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage45() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object p1, Object p2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal == 3) {
            return new EmptyMessage45(0);
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return null;
    }

    public EmptyMessage45(int i) {
    }
}
