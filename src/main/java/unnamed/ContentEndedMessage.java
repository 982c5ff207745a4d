package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criterion of a content-video-id-ended trigger (payload case 24 of its config): its flag.
 */
public final class ContentEndedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentEndedMessage DEFAULT_INSTANCE;
    // Placeholder field number 1: the code shows none of this message's numbers.
    public boolean flag;
    private byte memoizedIsInitialized = 2;

    static {
        ContentEndedMessage defaultInstance = new ContentEndedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContentEndedMessage.class, defaultInstance);
    }

    private ContentEndedMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[] {"flag"});
            case 3:
                return new ContentEndedMessage();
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
