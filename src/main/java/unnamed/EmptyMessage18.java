package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage18 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage18 DEFAULT_INSTANCE;

    static {
        EmptyMessage18 obj = new EmptyMessage18(0);
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(EmptyMessage18.class, obj);
    }

    private EmptyMessage18() {}

    public EmptyMessage18(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyMessage18(0);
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
}
