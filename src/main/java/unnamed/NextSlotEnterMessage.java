package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criterion of an on-next-slot-enter-requested trigger (payload case 30 of its config): the numbers of the slot types allowed to enter, read as SlotType values through VALUE_CONVERTER.
 */
public final class NextSlotEnterMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NextSlotEnterMessage DEFAULT_INSTANCE;
    // Placeholder field number 1: the code shows none of this message's numbers.
    public Internal.IntList intList = emptyIntList();
    public static final Internal.ListAdapter.Converter VALUE_CONVERTER = new EnumLookup(17);
    private byte memoizedIsInitialized = 2;

    static {
        NextSlotEnterMessage defaultInstance = new NextSlotEnterMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextSlotEnterMessage.class, defaultInstance);
    }

    private NextSlotEnterMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", new Object[] {"intList"});
            case 3:
                return new NextSlotEnterMessage();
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
