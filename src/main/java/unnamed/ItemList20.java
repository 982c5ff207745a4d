package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList20 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList20 defaultInstance;
    public int b;
    public Internal.ProtobufList c;
    public boolean d;
    private byte memoizedIsInitialized = 2;

    static {
        ItemList20 instance;
        GeneratedMessageLite.registerDefaultInstance(ItemList20.class, instance = new ItemList20());
        defaultInstance = instance;
    }

    private ItemList20() {
        this.c = emptyProtobufList();
    }

    public final void ensureItemsMutable() {
        Internal.ProtobufList value = this.c;
        if (!value.isModifiable()) {
            this.c = GeneratedMessageLite.mutableCopy(value);
        }
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: {
                object = ItemList20.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u041b\u0002\u1007\0", new Object[]{"b", "c", Document.class, "d"});
                return object;
            }
            case 3: {
                return new ItemList20();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
