package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemCommand DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    public int b;
    public DetailPayloadMessage c;
    private byte memoizedIsInitialized;
    
    private ItemCommand() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ItemCommand.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new ItemCommand();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemCommand.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ItemCommand.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new ItemCommand();
        GeneratedMessageLite.registerDefaultInstance(ItemCommand.class, ItemCommand.DEFAULT_INSTANCE);
    }
}
