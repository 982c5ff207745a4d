package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criterion of an on-slot-cancellation-requested trigger (payload case 11 of its config): its label.
 */
public final class CountedLabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountedLabelMessage DEFAULT_INSTANCE;
    // Placeholder field number 1: the code shows none of this message's numbers.
    public String label = "";
    private byte memoizedIsInitialized = 2;

    static {
        CountedLabelMessage defaultInstance = new CountedLabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CountedLabelMessage.class, defaultInstance);
    }

    private CountedLabelMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[] {"label"});
            case 3:
                return new CountedLabelMessage();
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
