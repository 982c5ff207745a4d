package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ExtendedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public CommandProto c;
    private CueRangeContainer e;
    private byte memoizedIsInitialized = 2;
    public ByteString d = ByteString.EMPTY;
    public static final ExtendedRecord DEFAULT_INSTANCE = new ExtendedRecord();

    private ExtendedRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0005\u0003\0\0\u0002\u0001\u1409\0\u0004\u100a\u0003\u0005\u1409\u0004", new Object[]{"b", "c", "d", "e"});
            }
            if (ordinal == 3) {
                return new ExtendedRecord();
            }
            if (ordinal != 4) {
                return ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedRecord.class, DEFAULT_INSTANCE);
    }
}
