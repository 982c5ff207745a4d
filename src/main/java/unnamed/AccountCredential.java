package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountCredential extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountCredential DEFAULT_INSTANCE;
    public int b = 0;
    private byte memoizedIsInitialized = 2;
    public Object c;

    private AccountCredential() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0 get / 1 set memoized isInitialized, 2 message info, 3 new instance, 4 builder,
        // 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0001\0\u0001\u0007\u0007\0\0\u0004\u0001\u043c\0\u0002<\0\u0003\u043c\0\u0004<\0\u0005<\0\u0006\u043c\0\u0007\u043c\0", new Object[]{"c", "b", PasswordCredential.class, TokenCredential.class, KeyCredential.class, CodeCredential.class, LinkCredential.class, ItemList12.class, DeviceCredential.class});
            case 3:
                return new AccountCredential();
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

    static {
        AccountCredential accountCredential = new AccountCredential();
        DEFAULT_INSTANCE = accountCredential;
        registerDefaultInstance(AccountCredential.class, accountCredential);
    }
}
