package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList26 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ItemList26 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList b;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ItemList26.class, DEFAULT_INSTANCE = new ItemList26());
    }
    
    private ItemList26() {
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return ItemList26.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemList26.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ItemList26();
            }
            case 2: {
                return newMessageInfo(ItemList26.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[] { "b", Item4.class });
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
