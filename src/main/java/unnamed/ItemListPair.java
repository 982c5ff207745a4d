package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemListPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListPair DEFAULT_INSTANCE;

    static {
        final ItemListPair default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(ItemListPair.class, default_INSTANCE = new ItemListPair());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    private int b;
    private ItemMessage c;
    private ItemMessage d;
    private byte memoizedIsInitialized;
    private ItemListPair() {
        this.memoizedIsInitialized = 2;
        ByteString default_certificate = ByteString.EMPTY;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(ItemListPair.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            case 4:
                return new GeneratedMessageLite.Builder(ItemListPair.DEFAULT_INSTANCE) {};
            case 3:
                return new ItemListPair();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return ItemListPair.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
