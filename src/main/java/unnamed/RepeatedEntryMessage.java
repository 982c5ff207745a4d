package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RepeatedEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public ProtobufList c = emptyProtobufList();
    public IntMessageFlag d;

    private RepeatedEntryMessage() {
    }

    public static final RepeatedEntryMessage DEFAULT_INSTANCE = new RepeatedEntryMessage();

    static {
        registerDefaultInstance(RepeatedEntryMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c", EntryMessage.class, "d"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", args2);
            }
            case 3 -> new RepeatedEntryMessage();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
