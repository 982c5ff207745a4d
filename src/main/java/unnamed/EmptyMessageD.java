package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageD extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageD defaultInstance;

    static {
        EmptyMessageD instance = new EmptyMessageD(0);
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageD.class, instance);
    }

    private EmptyMessageD() {
    }

    public EmptyMessageD(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new EmptyMessageD(0);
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
