package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RepeatedIntPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public ProtobufList b = emptyProtobufList();

    private RepeatedIntPairMessage() {
    }

    public static final RepeatedIntPairMessage DEFAULT_INSTANCE = new RepeatedIntPairMessage();

    static {
        registerDefaultInstance(RepeatedIntPairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", DoubleIntMessage.class};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", args2);
            }
            case 3 -> new RepeatedIntPairMessage();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
