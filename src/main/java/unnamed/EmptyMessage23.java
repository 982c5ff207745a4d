package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

final public class EmptyMessage23 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage23 DEFAULT_INSTANCE;

    private EmptyMessage23() {
    }

    public EmptyMessage23(int unused) {
    }

    static {
        EmptyMessage23 emptyMessage23 = new EmptyMessage23(0);
        DEFAULT_INSTANCE = emptyMessage23;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage23.class, emptyMessage23);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new EmptyMessage23(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
