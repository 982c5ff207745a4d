package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StatusRecord2() {}

    public static final StatusRecord2 DEFAULT_INSTANCE;

    static {
        StatusRecord2 genericMessage = new StatusRecord2();
        DEFAULT_INSTANCE = genericMessage;
        GeneratedMessageLite.registerDefaultInstance(StatusRecord2.class, genericMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002\u1009\u0000",
                        new Object[] {
                            "d",
                            "c",
                            "b",
                            ValueEntry.class,
                            "e"
                        });
            case 3:
                return new StatusRecord2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }

    // Field names below are resolved by name through the message schema.
    public int b;
    public Object d;
    public NestedMessage e;
    public int c = 0;
}
