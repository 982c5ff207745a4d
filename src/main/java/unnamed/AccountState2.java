package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountState2 DEFAULT_INSTANCE;
    private AccountState2() {
        // Return values are unused.
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0004\u000f\n\u0000\u0000\n\u0004\u1409\u0001\u0006\u1409\u0002\u0007\u1409\u0003\b\u1409\u0004\n\u1409\u0005\u000b\u1409\u0006\f\u1409\u0007\r\u1409\b\u000e\u1409\t\u000f\u1409\n", objects);
            }
            case 3:
                return new AccountState2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private int b;

    private ContentMessage c;

    private ContentMessage d;

    private ContentMessage e;

    private ContentMessage f;

    private EntryMessage g;

    private CommandProto h;

    private CommandProto i;

    private ContentMessage j;

    private ContentMessage k;

    private CommandProto l;

    // Cached result of the initialization check; 2 until it has been computed.
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new AccountState2();
        GeneratedMessageLite.registerDefaultInstance(AccountState2.class, DEFAULT_INSTANCE);
    }
}
