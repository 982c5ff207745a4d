package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class AccountSettings extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final AccountSettings DEFAULT_INSTANCE = new AccountSettings();
    private int b;
    private ItemList c;
    private CommandProto d;
    private CommandProto e;
    private ItemList f;
    private ItemList g;
    private ColorRef h;
    private ColorRef i;
    private ReferenceMessage j;
    private ReferenceMessage k;
    private KeyValueRecord l;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountSettings.class, DEFAULT_INSTANCE);
    }

    private AccountSettings() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte initialized = 1;
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return newMessageInfo(AccountSettings.DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u0011\n\u0000\u0000\n\u0001\u1409\u0000\u0004\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0007\b\u1409\n\r\u1409\u0003\u000e\u1409\t\u000f\u1409\u0006\u0011\u1409\b", new Object[] { "b", "c", "d", "f", "g", "i", "l", "e", "k", "h", "j" });
            }
            case 3: {
                return new AccountSettings();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AccountSettings.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return AccountSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
