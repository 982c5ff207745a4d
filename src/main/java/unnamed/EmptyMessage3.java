package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: EmptyMessage3
public final class EmptyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EmptyMessage3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        switch (method.ordinal()) {
        case 0:
            result = (byte) 1;
            break;
        case 1:
            result = null;
            break;
        case 2:
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0000", null);
            break;
        case 3:
            result = new EmptyMessage3(0);
            break;
        case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
        case 5:
            result = defaultInstance;
            break;
        case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
        default:
            break;
        }

    return result;
    }

    public static final EmptyMessage3 defaultInstance = new EmptyMessage3(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, defaultInstance);
    }

    public EmptyMessage3(int i) {
    }
}
