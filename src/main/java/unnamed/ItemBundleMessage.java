package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemBundleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemBundleMessage DEFAULT_INSTANCE;
    public int c;
    private byte memoizedIsInitialized;
    public Object d;
    public int b;
    public ItemList e;
    private ItemList j;
    public ProtoMessage h;
    public RangeCheckMessage g;
    public ProtoMessage i;
    public CountedWrapperMessage f;

    private ItemBundleMessage() {
        c = 0;
        memoizedIsInitialized = 2;
        ByteString registry = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] fields = new Object[]{"d", "c", "b", "e", VerifierMessage.class, "h", "f", NestedPairMessage.class, "g", "i", MarkerMessage.class, "j"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0001\u0001\u0001\f\t\0\0\u0007\u0001\u1409\0\u0002<\0\u0005\u1409\u0004\u0006\u1409\u0001\u0007\u043c\0\b\u1009\u0003\t\u1409\u0005\u000b\u043c\0\f\u1409\u0002", fields);
            case 3:
                return new ItemBundleMessage();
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

    static {
        ItemBundleMessage instance = new ItemBundleMessage();
        GeneratedMessageLite.registerDefaultInstance(ItemBundleMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
