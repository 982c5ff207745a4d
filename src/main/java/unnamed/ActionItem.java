package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * An extendable message: other messages register extensions on it, and the message classes beside it
 * hold it as a field. An offline action: its type (has-bit 1), the key of the entity it acts on
 * (has-bit 2) and its payload (has-bit 4).
 */
public final class ActionItem extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ActionItem DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField0;
    public int actionType;
    public String entityKey = "";
    public ActionPayload payload;
    /** actionType is a closed enum: its callers read it through EnumNumberHelpers.mapInt9, which knows 0 to 4. */
    static final Internal.EnumVerifier ACTION_TYPE_VERIFIER = number -> number >= 0 && number <= 4;

    static {
        ActionItem defaultInstance = new ActionItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActionItem.class, defaultInstance);
    }

    private ActionItem() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1008\u0001\u0003\u1009\u0002", new Object[] {"bitField0", "actionType", ACTION_TYPE_VERIFIER, "entityKey", "payload"});
            case 3:
                return new ActionItem();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
