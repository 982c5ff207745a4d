package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestCommandMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestCommandMessage DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public int b;
    public RequestMessage c;
    public CommandProto d;
    private byte memoizedIsInitialized = 2;

    private FlagMessage e;

    private RequestCommandMessage() {
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(RequestCommandMessage.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0309\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            case 3:
                return new RequestCommandMessage();
            case 4:
                return new GeneratedMessageLite.Builder(RequestCommandMessage.DEFAULT_INSTANCE) {};
            case 5:
                return RequestCommandMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(RequestCommandMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RequestCommandMessage();
        registerDefaultInstance(RequestCommandMessage.class, RequestCommandMessage.DEFAULT_INSTANCE);
    }
}
