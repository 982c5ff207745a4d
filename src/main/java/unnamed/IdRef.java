package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdRef extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final IdRef defaultInstance;
    private int b;
    private ExtensionContainer c;
    private byte memoizedIsInitialized;
    
    private IdRef() {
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
            return newMessageInfo(IdRef.defaultInstance, "\u0001\u0001\0\u0001\f\f\u0001\0\0\u0001\f\u1409\b", new Object[] { "b", "c" });
        }
        if (ordinal == 3) {
            return new IdRef();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(IdRef.defaultInstance) {};
        }
        if (ordinal == 5) {
            return IdRef.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(IdRef.class, defaultInstance = new IdRef());
    }
}
