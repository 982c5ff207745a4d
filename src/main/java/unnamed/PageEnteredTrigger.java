package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criterion of an on-page-entered trigger (payload case 21 of its config): the page id, with its has-bit in bitField0.
 */
public final class PageEnteredTrigger extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageEnteredTrigger DEFAULT_INSTANCE;
    // Placeholder field number 1: the code shows none of this message's numbers.
    public int bitField0;
    public String pageId = "";
    private byte memoizedIsInitialized = 2;

    static {
        PageEnteredTrigger defaultInstance = new PageEnteredTrigger();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageEnteredTrigger.class, defaultInstance);
    }

    private PageEnteredTrigger() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] {"bitField0", "pageId"});
            case 3:
                return new PageEnteredTrigger();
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
