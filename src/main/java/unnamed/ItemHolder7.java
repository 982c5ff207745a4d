package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemHolder7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemHolder7 DEFAULT_INSTANCE;

    static {
        final ItemHolder7 default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(ItemHolder7.class, default_INSTANCE = new ItemHolder7());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    private byte memoizedIsInitialized;

    public ExtensionContainer d;
    public int b;

    public ItemMessage c;
    private ItemHolder7() {
        this.memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(ItemHolder7.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            case 4:
                return new GeneratedMessageLite.Builder(ItemHolder7.DEFAULT_INSTANCE) {};
            case 3:
                return new ItemHolder7();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return ItemHolder7.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
