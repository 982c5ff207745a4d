package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class AccountRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountRecord defaultInstance = new AccountRecord();
    private int b;
    private EntryRecord c;
    private ValueRecord d;
    private ValueRecord e;
    private EntryRecord f;
    private EntryRecord g;
    private EntryRecord h;
    private Schedule i;
    private ValueRecord j;
    private ValueRecord k;
    private ValueRecord l;
    private ValueRecord m;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountRecord.class, defaultInstance);
    }

    private AccountRecord() {
        emptyProtobufList();
        emptyProtobufList();
        emptyIntList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // encoded field layout; the names refer to the fields declared above
                return newMessageInfo(defaultInstance, "\u0001\u000b\0\u0001\u0001\u0010\u000b\0\0\u000b\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0004\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\r\u1409\n\u000e\u1409\u000b\u000f\u1409\u0005\u0010\u1409\f", new Object[]{"b", "c", "d", "e", "f", "h", "i", "j", "k", "l", "g", "m"});
            case 3:
                return new AccountRecord();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
