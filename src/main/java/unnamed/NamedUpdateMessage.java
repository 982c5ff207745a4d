package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The named update of an update event (payload case 2 there). Presence bits from the code: 1
 * name, 2 count.
 */
public final class NamedUpdateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedUpdateMessage DEFAULT_INSTANCE;
    public int bitField0;
    // Placeholder field numbers 50000 and 50001: the code shows none of this message's numbers.
    public String name = "";
    public int count;
    private byte memoizedIsInitialized = 2;

    static {
        NamedUpdateMessage defaultInstance = new NamedUpdateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NamedUpdateMessage.class, defaultInstance);
    }

    private NamedUpdateMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\uc350\uc351\u0002\u0000\u0000\u0000\uc350\u1008\u0000\uc351\u1004\u0001", new Object[] {"bitField0", "name", "count"});
            case 3:
                return new NamedUpdateMessage();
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
