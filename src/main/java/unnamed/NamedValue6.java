package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValue6 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final NamedValue6 defaultInstance;
    public int b;
    public ExtendableMessage c;
    public int e;
    private byte memoizedIsInitialized;
    public String d;
    
    private NamedValue6() {
        this.memoizedIsInitialized = 2;
        this.d = "";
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
            return newMessageInfo(NamedValue6.defaultInstance, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u180c\u0002", new Object[] { "b", "c", "d", "e", EntryKind.verifier });
        }
        if (ordinal == 3) {
            return new NamedValue6();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(NamedValue6.defaultInstance) {};
        }
        if (ordinal == 5) {
            return NamedValue6.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(NamedValue6.class, defaultInstance = new NamedValue6());
    }
}
