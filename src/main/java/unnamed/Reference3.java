package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Reference3 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Reference3 defaultInstance;
    private int b;
    private Status3 c;
    private byte memoizedIsInitialized;
    
    private Reference3() {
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
            return newMessageInfo(Reference3.defaultInstance, "\u0001\u0001\0\u0001\uf0ac\ub1d9\uf0ac\ub1d9\u0001\0\0\u0001\uf0ac\ub1d9\u1409\0", new Object[] { "b", "c" });
        }
        if (ordinal == 3) {
            return new Reference3();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(Reference3.defaultInstance) {};
        }
        if (ordinal == 5) {
            return Reference3.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Reference3.class, defaultInstance = new Reference3());
    }
}
