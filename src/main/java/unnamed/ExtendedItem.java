package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtendedItem extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ExtendedItem defaultInstance;
    public Duration c;
    private int d;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList b;
    
    private ExtendedItem() {
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
        final ByteString emptyBytes = ByteString.EMPTY;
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
            return newMessageInfo(ExtendedItem.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0004\u0002\0\u0001\u0001\u0001\u041b\u0004\u1009\u0002", new Object[] { "d", "b", ExtendableMessage.class, "c" });
        }
        if (ordinal == 3) {
            return new ExtendedItem();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(ExtendedItem.defaultInstance) {};
        }
        if (ordinal == 5) {
            return ExtendedItem.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedItem.class, defaultInstance = new ExtendedItem());
    }
}
