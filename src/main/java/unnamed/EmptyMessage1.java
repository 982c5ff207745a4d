package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage1 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage1 DEFAULT_INSTANCE;

    private EmptyMessage1() {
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
                result = new EmptyMessage1();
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

    public EmptyMessage1(int i) {
    }

    static {
        EmptyMessage1 defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new EmptyMessage1();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage1.class, defaultInstance);
    }
}
