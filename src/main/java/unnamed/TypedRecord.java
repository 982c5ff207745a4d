package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TypedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public CommandProto c;
    private CueRangeContainer d;
    private byte memoizedIsInitialized = 2;
    public static final TypedRecord DEFAULT_INSTANCE = new TypedRecord();

    private TypedRecord() {
        // Reads ByteString.EMPTY; the value is not used.
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0005\u0002\0\0\u0002\u0001\u1409\0\u0005\u1409\u0003", new Object[]{"b", "c", "d"});
            }
            if (ordinal == 3) {
                return new TypedRecord();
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
        GeneratedMessageLite.registerDefaultInstance(TypedRecord.class, DEFAULT_INSTANCE);
    }
}
