package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FlagsMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public boolean b;
    private int c;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private CommandProto g;
    private CommandProto h;
    private AuxMessage i;
    private AuxMessage j;
    private AuxMessage k;
    private byte memoizedIsInitialized = 2;
    public static final FlagsMessage9 DEFAULT_INSTANCE = new FlagsMessage9();

    private FlagsMessage9() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0003\u0010\t\0\0\b\u0003\u1409\u0003\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1409\u0006\f\u1409\f\r\u1409\r\u000e\u1409\n\u000f\u1007\u0002\u0010\u1409\u000b", new Object[]{"c", "d", "e", "f", "g", "j", "k", "h", "b", "i"});
            }
            if (ordinal == 3) {
                return new FlagsMessage9();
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
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage9.class, DEFAULT_INSTANCE);
    }
}
