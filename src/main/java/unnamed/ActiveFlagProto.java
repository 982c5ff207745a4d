package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Whether something is active, as FlagConverter writes it from an ActiveFlagMessage.
 */
public final class ActiveFlagProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActiveFlagProto DEFAULT_INSTANCE;
    // Presence bits: bit 0 marks isActive as set. The field number (1) is a placeholder.
    public int trackIndex;
    public boolean isActive;
    private byte memoizedIsInitialized = 2;

    static {
        ActiveFlagProto defaultInstance = new ActiveFlagProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActiveFlagProto.class, defaultInstance);
    }

    private ActiveFlagProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"trackIndex", "isActive"});
            case 3:
                return new ActiveFlagProto();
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
