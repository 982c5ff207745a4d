package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ReferenceMessage extends com.google.protobuf.GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    private ReferenceMessage() {}

    public ReferenceMessage(int i) {}

    // Presence bits of the optional fields.
    private int c;
    public ItemHolderMessage b;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "c", "b"
                };
                String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ReferenceMessage(0);
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ReferenceMessage DEFAULT_INSTANCE;

    static {
        ReferenceMessage instance = new ReferenceMessage(0);
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ReferenceMessage.class, instance);
    }
}
