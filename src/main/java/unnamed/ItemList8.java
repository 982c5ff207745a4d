package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList8 DEFAULT_INSTANCE;
    private ItemList8() {
        // Return value is unused.
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0000", objects);
            }
            case 3:
                return new ItemList8();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private EntryMessage c;

    private int b;

    // Cached result of the initialization check; 2 until it has been computed.
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ItemList8();
        GeneratedMessageLite.registerDefaultInstance(ItemList8.class, DEFAULT_INSTANCE);
    }
}
