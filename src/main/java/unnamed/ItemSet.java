package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemSet extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ItemSet defaultInstance;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList b;
    
    private ItemSet() {
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object extraArg) {
        final int ordinal = methodToInvoke.ordinal();
        boolean memoizedIsInitialized = false;
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            if (arg == null) {
                memoizedIsInitialized = false;
            }
            else {
                memoizedIsInitialized = true;
            }
            byte memoizedIsInitialized2;
            if (memoizedIsInitialized) {
                memoizedIsInitialized2 = 1;
            }
            else {
                memoizedIsInitialized2 = 0;
            }
            this.memoizedIsInitialized = memoizedIsInitialized2;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(ItemSet.defaultInstance, "\u0004\u0001\0\0\u0002\u0002\u0001\0\u0001\u0001\u0002\u041b", new Object[] { "b", ExtendableMessage.class });
        }
        if (ordinal == 3) {
            return new ItemSet();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(ItemSet.defaultInstance) {};
        }
        if (ordinal == 5) {
            return ItemSet.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ItemSet.class, defaultInstance = new ItemSet());
    }
}
