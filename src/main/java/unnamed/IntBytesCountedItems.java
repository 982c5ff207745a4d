package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntBytesCountedItems extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final IntBytesCountedItems defaultInstance;
    public int b;
    public int d;
    public ByteString c;
    
    private IntBytesCountedItems() {
        this.c = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object extraArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            case 5: {
                return IntBytesCountedItems.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntBytesCountedItems.defaultInstance) {};
            }
            case 3: {
                return new IntBytesCountedItems();
            }
            case 2: {
                return newMessageInfo(IntBytesCountedItems.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100a\0\u0002\u1004\u0001", new Object[] { "b", "c", "d" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(IntBytesCountedItems.class, defaultInstance = new IntBytesCountedItems());
    }
}
