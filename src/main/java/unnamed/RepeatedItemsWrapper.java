package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RepeatedItemsWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RepeatedItemsWrapper DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public ProtobufList
            b;

    private RepeatedItemsWrapper() {
        emptyProtobufList();
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new RepeatedItemsWrapper();
            case 2:
                return newMessageInfo(RepeatedItemsWrapper.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[] { "b", TimedValue3.class });
            case 4:
                return new GeneratedMessageLite.Builder(RepeatedItemsWrapper.DEFAULT_INSTANCE) {};
            case 5:
                return RepeatedItemsWrapper.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(RepeatedItemsWrapper.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RepeatedItemsWrapper();
        registerDefaultInstance(RepeatedItemsWrapper.class, RepeatedItemsWrapper.DEFAULT_INSTANCE);
    }
}
