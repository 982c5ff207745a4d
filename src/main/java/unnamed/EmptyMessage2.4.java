package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage2 DEFAULT_INSTANCE;

    private EmptyMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
                break;

            case 3:
                result = new EmptyMessage2();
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
        }
        return result;
    }

    public EmptyMessage2(int i) {
    }

    static {
        EmptyMessage2 defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new EmptyMessage2();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
    }
}
