package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class AccountEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension sharedExtension;
    public static final AccountEntry DEFAULT_INSTANCE;
    public int c;
    public int d;
    public AccountDetails e;
    public AccountSettings f;
    public AccountStatus g;
    public boolean i;
    private byte memoizedIsInitialized;
    public String h;

    static {
        AccountEntry accountEntry = new AccountEntry();
        DEFAULT_INSTANCE = accountEntry;
        GeneratedMessageLite.registerDefaultInstance(AccountEntry.class, accountEntry);
        CommandProto commandProto = CommandProto.DEFAULT_INSTANCE;
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(commandProto, accountEntry, accountEntry, null, 99404607, FieldType.MESSAGE, AccountEntry.class);
    }

    private AccountEntry() {
        this.memoizedIsInitialized = (byte) 2;
        this.h = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 0/1 memoized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0003\u0001\u180c\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1008\u0004\u0006\u1007\u0005", new Object[]{"c", "d", TypeVerifier.TYPE_15, "e", "f", "g", "h", "i"});
            case 3:
                return new AccountEntry();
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
