package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailWrapper defaultInstance;
    public int b;
    public DetailMessage c;

    static {
        defaultInstance = new DetailWrapper(0);
        GeneratedMessageLite.registerDefaultInstance(DetailWrapper.class, defaultInstance);
    }

    private DetailWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009" +
                        "\0", new Object[]{"b", "c"});
            case 3:
                return new DetailWrapper(0);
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

    public DetailWrapper(int i) {
    }
}
