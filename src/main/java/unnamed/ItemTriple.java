package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemTriple extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemTriple DEFAULT_INSTANCE;
    private int b;
    private ItemGroup c;
    private ItemGroup e;
    private ItemGroup d;
    private byte memoizedIsInitialized = 2;

    private ItemTriple() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c", "d", "e" };
                return GeneratedMessageLite.newMessageInfo(ItemTriple.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objects);
            case 3:
                return new ItemTriple();
            case 4:
                return new GeneratedMessageLite.Builder(ItemTriple.DEFAULT_INSTANCE) {};
            case 5:
                return ItemTriple.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemTriple.class, DEFAULT_INSTANCE = new ItemTriple());
    }
}
