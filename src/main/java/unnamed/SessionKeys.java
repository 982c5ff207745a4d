package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionKeys extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionKeys DEFAULT_INSTANCE;
    private int b;
    private SessionKey c;
    // cached initialization state, 2 until first set
    private byte memoizedIsInitialized = 2;

    private SessionKeys() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0005\u1409\u0003", new Object[]{"b", "c"});
            case 3:
                return new SessionKeys();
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

    static {
        SessionKeys sessionKeys = new SessionKeys();
        DEFAULT_INSTANCE = sessionKeys;
        GeneratedMessageLite.registerDefaultInstance(SessionKeys.class, sessionKeys);
    }
}
