package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntBytesPageSource extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final IntBytesPageSource DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    public Object d;
    public int c;
    private byte memoizedIsInitialized;
    public ByteString e;
    
    static {
        DEFAULT_INSTANCE = new IntBytesPageSource();
        GeneratedMessageLite.registerDefaultInstance(IntBytesPageSource.class, IntBytesPageSource.DEFAULT_INSTANCE);
    }
    
    private IntBytesPageSource() {
        this.c = 0;
        this.memoizedIsInitialized = 2;
        this.e = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(IntBytesPageSource.DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001;\u0000\u0002\u100a\u0000\u0003<\u0000", new Object[] { "d", "c", "b", "e", EnumSupplier.class });
            }
            case 3: {
                return new IntBytesPageSource();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntBytesPageSource.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IntBytesPageSource.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(IntBytesPageSource.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
