package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientInfoMessage DEFAULT_INSTANCE = new ClientInfoMessage();
    private byte memoizedIsInitialized;
    public SharedSubMessage e;
    public int b;

    public Dimensions3 c;

    public CommandProto d;
    static {
        GeneratedMessageLite.registerDefaultInstance(ClientInfoMessage.class, DEFAULT_INSTANCE);
    }

    private ClientInfoMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object result = null;
        int ordinal = methodToInvoke.ordinal();
        boolean z = true;
        if (ordinal == 0) {
            result = (byte) memoizedIsInitialized;

        } else if (ordinal == 1) {
            if (obj == null) {
                z = false;
            }
            memoizedIsInitialized = (byte) (z ? 1 : 0);

        } else if (ordinal == 2) {
            Object[] objArr = {"b", "c", "d", "e"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objArr);
        } else if (ordinal == 3) {
            result = new ClientInfoMessage();
        } else if (ordinal == 4) {
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

        } else if (ordinal == 5) {
            result = DEFAULT_INSTANCE;

        } else if (ordinal == 6) {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        }
        return result;
    }
}
