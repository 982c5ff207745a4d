package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageC extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageC defaultInstance = new EmptyMessageC(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageC.class, defaultInstance);
    }

    private EmptyMessageC() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new EmptyMessageC(0);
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

    public EmptyMessageC(int unused) {
    }
}
