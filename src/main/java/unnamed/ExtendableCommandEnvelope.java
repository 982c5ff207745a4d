package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtendableCommandEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendableCommandEnvelope DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExtendableCommandEnvelope();
        GeneratedMessageLite.registerDefaultInstance(ExtendableCommandEnvelope.class, DEFAULT_INSTANCE);
    }

    private int b;
    private ExtendableMessage c;
    private OptionsMessage d;
    private CommandProto e;
    private byte initialized = 2;

    private ExtendableCommandEnvelope() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001" +
                        "\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ExtendableCommandEnvelope();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
