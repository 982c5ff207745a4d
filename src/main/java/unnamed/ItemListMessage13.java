package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListMessage13 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListMessage13 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    // Field name is looked up through the message info string.
    public Internal.ProtobufList b = emptyProtobufList();

    static {
        ItemListMessage13 itemListMessage13 = new ItemListMessage13();
        DEFAULT_INSTANCE = itemListMessage13;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage13.class, itemListMessage13);
    }

    private ItemListMessage13() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{"b", HeaderedItemList.class});
            case 3:
                return new ItemListMessage13();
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
