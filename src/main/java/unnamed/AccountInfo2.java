package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountInfo2 DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";
    public String e = "";
    private byte memoizedIsInitialized = 2;
    public String f = "";

    static {
        AccountInfo2 accountInfo2 = new AccountInfo2();
        DEFAULT_INSTANCE = accountInfo2;
        GeneratedMessageLite.registerDefaultInstance(AccountInfo2.class, accountInfo2);
    }

    private AccountInfo2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0007\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0004\u0007\u1008\b", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new AccountInfo2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
