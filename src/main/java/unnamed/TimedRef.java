package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedRef extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TimedRef defaultInstance;
    private int b;
    private ExtensionContainer c;
    private byte memoizedIsInitialized;
    
    private TimedRef() {
        this.memoizedIsInitialized = 2;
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
            return newMessageInfo(TimedRef.defaultInstance, "\u0001\u0001\0\u0001\r\r\u0001\0\0\u0001\r\u1409\b", new Object[] { "b", "c" });
        }
        if (ordinal == 3) {
            return new TimedRef();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(TimedRef.defaultInstance) {};
        }
        if (ordinal == 5) {
            return TimedRef.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(TimedRef.class, defaultInstance = new TimedRef());
    }
}
