package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageC7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageC7 defaultInstance = new EmptyMessageC7(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageC7.class, defaultInstance);
    }

    private EmptyMessageC7() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new EmptyMessageC7(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public EmptyMessageC7(int unused) {
    }
}
