package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageB4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageB4 defaultInstance;

    static {
        EmptyMessageB4 instance = new EmptyMessageB4(0);
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageB4.class, instance);
    }

    private EmptyMessageB4() {
    }

    public EmptyMessageB4(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new EmptyMessageB4(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
