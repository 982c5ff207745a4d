package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto3EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Proto3EmptyMessage DEFAULT_INSTANCE = new Proto3EmptyMessage(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(Proto3EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private Proto3EmptyMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new Proto3EmptyMessage(0);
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

    public Proto3EmptyMessage(int i) {}
}
