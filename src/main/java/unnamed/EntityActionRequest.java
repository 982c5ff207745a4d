package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The request that SharedHelpers.requestManualOffline and requestAutoOffline hand to an
 * EntityRequestHandler: an OfflineRequestSpec stored as spec_ under presence bit 2. (Bit 1 is the
 * entity reference that DispatchingConsumer6 sets on the request it hands to the same handler.)
 */
public final class EntityActionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityActionRequest DEFAULT_INSTANCE;
    public int presenceBits;
    public OfflineRequestSpec spec_; // placeholder field number 50001

    static {
        EntityActionRequest defaultInstance = new EntityActionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EntityActionRequest.class, defaultInstance);
    }

    private EntityActionRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc351\uc351\u0001\u0000\u0000\u0000\uc351\u1009\u0001", new Object[] {"presenceBits", "spec_"});
            case 3:
                return new EntityActionRequest();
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
