package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The client event that ClientErrorEvent carries as case 389: three enum values (event type, data
 * usage, power usage), each with its presence bit in b.
 */
public final class ClientErrorEventPayload389 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorEventPayload389 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorEventPayload389 defaultInstance = new ClientErrorEventPayload389();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorEventPayload389.class, defaultInstance);
    }

    private ClientErrorEventPayload389() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                // placeholder: field numbers 1-3; the code shows only the three enum fields and their bits
                Object[] objects = new Object[]{"b", "c", FieldTypes.TYPE_4, "d", FieldTypes.TYPE_4, "e", FieldTypes.TYPE_4};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u180C\u0001\u0003\u180C\u0002", objects);
            case 3:
                return new ClientErrorEventPayload389();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
