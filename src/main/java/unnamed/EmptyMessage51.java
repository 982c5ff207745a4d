package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage51 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage51 DEFAULT_INSTANCE;

    private EmptyMessage51() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
                break;
            case 3:
                result = new EmptyMessage51();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }

    public EmptyMessage51(int i) {
    }

    static {
        EmptyMessage51 defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new EmptyMessage51();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage51.class, defaultInstance);
    }
}
