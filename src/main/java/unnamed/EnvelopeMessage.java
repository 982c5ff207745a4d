package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class EnvelopeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EnvelopeMessage() {
        this.f = emptyProtobufList();
    }

    // Value of the oneof; b tells which case is set.
    public Object c;
    public ProtobufList f;
    // Presence bits of the optional fields.
    private int g;
    public String d = "";
    public String e = "";
    public int b = 0;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "c", "b", "g", ValueHolderMessage.class, SettingsMessage.class, "d", "e", "f", Card.class
                };
                String info = "\u0004\u0005\u0001\u0001\u0001\u0006\u0005\0\u0001\0\u0001<\0\u0002<\0\u0003\u1008\0\u0004\u1008\u0001\u0006\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new EnvelopeMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final EnvelopeMessage DEFAULT_INSTANCE;

    static {
        EnvelopeMessage instance = new EnvelopeMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EnvelopeMessage.class, instance);
    }

}
