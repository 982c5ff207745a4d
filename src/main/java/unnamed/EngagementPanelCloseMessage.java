package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criterion of an engagement-panel-close-requested trigger (payload case 25 of its config): the layout id.
 */
public final class EngagementPanelCloseMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EngagementPanelCloseMessage DEFAULT_INSTANCE;
    // Placeholder field number 1: the code shows none of this message's numbers.
    public String layoutId = "";
    private byte memoizedIsInitialized = 2;

    static {
        EngagementPanelCloseMessage defaultInstance = new EngagementPanelCloseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EngagementPanelCloseMessage.class, defaultInstance);
    }

    private EngagementPanelCloseMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[] {"layoutId"});
            case 3:
                return new EngagementPanelCloseMessage();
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
