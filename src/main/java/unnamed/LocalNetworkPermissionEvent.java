package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The payload of a ClientErrorEvent that reports the local network permission status: the status
 * number, with its presence bit 2 in bitField0.
 */
public final class LocalNetworkPermissionEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LocalNetworkPermissionEvent DEFAULT_INSTANCE;
    public int bitField0;
    public int status;
    private byte memoizedIsInitialized = 2;

    static {
        LocalNetworkPermissionEvent defaultInstance = new LocalNetworkPermissionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocalNetworkPermissionEvent.class, defaultInstance);
    }

    private LocalNetworkPermissionEvent() {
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
                // placeholder: the field number 2 of status is not shown by the code; it follows
                // the presence bit 2 that callers set
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1004\u0001",
                        new Object[] {"bitField0", "status"});
            case 3:
                return new LocalNetworkPermissionEvent();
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
