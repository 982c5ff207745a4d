package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountInfo4 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final AccountInfo4 defaultInstance;
    public int b;
    private ExtensionContainer f;
    private Details g;
    private byte memoizedIsInitialized;
    public String c;
    public String d;
    private String e;
    
    private AccountInfo4() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.d = "";
        this.e = "";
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
            return newMessageInfo(AccountInfo4.defaultInstance, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0002\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e", "f", "g" });
        }
        if (ordinal == 3) {
            return new AccountInfo4();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(AccountInfo4.defaultInstance) {};
        }
        if (ordinal == 5) {
            return AccountInfo4.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(AccountInfo4.class, defaultInstance = new AccountInfo4());
    }
}
