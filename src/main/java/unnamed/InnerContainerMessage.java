package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class InnerContainerMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean e;
    public InnerMessage c;
    public InnerMessage d;
    public RepeatedEntryMessage g;
    public ProtobufList f = emptyProtobufList();

    private InnerContainerMessage() {
    }

    public static final InnerContainerMessage DEFAULT_INSTANCE = new InnerContainerMessage();

    static {
        registerDefaultInstance(InnerContainerMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c", "d", "e", "f", IntWithNestedMessage.class, "g"};
                yield newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u001b\u0005\u1009\u0003",
                    args2
                );
            }
            case 3 -> new InnerContainerMessage();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
