package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Header3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Header3 defaultInstance;

    static {
        defaultInstance = new Header3();
        GeneratedMessageLite.registerDefaultInstance(Header3.class, defaultInstance);
    }

    private CommandProto c;
    private int b;
    private byte initialized = 2;

    private Header3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return initialized;
            case 1:
                initialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001" +
                        "\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new Header3();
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
}
