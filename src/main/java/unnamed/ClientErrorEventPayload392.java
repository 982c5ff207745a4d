package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The client event that ClientErrorEvent carries as case 392: a oneof detail (an enum number, case 1), then a key
 * (has-bit 2) and a value (has-bit 4), set by the file group loggers.
 */
public final class ClientErrorEventPayload392 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorEventPayload392 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField0;
    public Object detail;
    public int detailCase;
    public String key = "";
    public String value = "";

    static {
        ClientErrorEventPayload392 defaultInstance = new ClientErrorEventPayload392();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorEventPayload392.class, defaultInstance);
    }

    private ClientErrorEventPayload392() {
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
                // placeholder: field numbers 1-3; the code shows only the three fields and their bits
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u003f\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"detail", "detailCase", "bitField0", "key", "value"});
            case 3:
                return new ClientErrorEventPayload392();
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
