package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemHolder6 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ItemHolder6 DEFAULT_INSTANCE = new ItemHolder6();
    private int b;
    private HeaderMessage c;
    private ReferenceMessage d;
    private ReferenceMessage e;
    private ReferenceMessage f;
    private ReferenceMessage g;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemHolder6.class, DEFAULT_INSTANCE);
    }

    private ItemHolder6() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte initialized = 1;
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return newMessageInfo(ItemHolder6.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\r\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0004\u1409\u0002\u0007\u1409\u0006\b\u1409\u0007\r\u1409\f", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 3: {
                return new ItemHolder6();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemHolder6.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ItemHolder6.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
