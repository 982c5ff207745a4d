package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criteria of an on-different-layout-id-entered trigger (payload case 27 of its config): the
 * slot type and layout type numbers, and the layout id that does not fire.
 */
public final class SlotLayoutEntered extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SlotLayoutEntered DEFAULT_INSTANCE;
    // Placeholder field numbers 50000 to 50002: the code shows none of this message's numbers.
    public int slotType;
    public int layoutType;
    public String layoutId = "";
    private byte memoizedIsInitialized = 2;

    static {
        SlotLayoutEntered defaultInstance = new SlotLayoutEntered();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SlotLayoutEntered.class, defaultInstance);
    }

    private SlotLayoutEntered() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\uc350\uc352\u0003\u0000\u0000\u0000\uc350\u000c\uc351\u000c\uc352Ȉ", new Object[] {"slotType", "layoutType", "layoutId"});
            case 3:
                return new SlotLayoutEntered();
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
