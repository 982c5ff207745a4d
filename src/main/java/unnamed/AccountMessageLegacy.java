package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class AccountMessageLegacy extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final AccountMessageLegacy DEFAULT_INSTANCE = new AccountMessageLegacy(0);
    public int b;
    public int c;
    public AccountMessageGroup d;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(AccountMessageLegacy.class, DEFAULT_INSTANCE);
    }
    
    private AccountMessageLegacy() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AccountMessageLegacy.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new AccountMessageLegacy(0);
            }
            case 2: {
                return newMessageInfo(AccountMessageLegacy.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u1009\u0000", new Object[] { "b", "c", "d" });
            }
            case 5: {
                return AccountMessageLegacy.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    public AccountMessageLegacy(int unused) {
    }
}
