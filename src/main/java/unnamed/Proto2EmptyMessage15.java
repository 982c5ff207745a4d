package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage15 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Proto2EmptyMessage15 defaultInstance;

    static {
        defaultInstance = new Proto2EmptyMessage15(0);
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage15.class, defaultInstance);
    }

    private Proto2EmptyMessage15() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\0", null);
            case 3:
                return new Proto2EmptyMessage15(0);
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

    public Proto2EmptyMessage15(int i) {
    }
}
