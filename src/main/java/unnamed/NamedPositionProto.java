package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A position with a label; bit 1 of kind marks position as set and bit 2 marks label.
 */
public final class NamedPositionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int kind;
    public DurationValue position;
    public String label;

    private NamedPositionProto() {
        this.label = "";
    }

    public static final NamedPositionProto DEFAULT_INSTANCE = new NamedPositionProto();

    static {
        registerDefaultInstance(NamedPositionProto.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"kind", "position", "label"};
                // placeholder field numbers: position 1, label 2
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", args2);
            }
            case 3 -> new NamedPositionProto();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
