package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairedFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public CommandProto d;
    public ValueUnion e;
    private CommandProto f;
    private ValueUnion g;
    private CommandProto h;
    private ValueUnion i;
    private byte memoizedIsInitialized = 2;
    public static final PairedFields DEFAULT_INSTANCE = new PairedFields();

    private PairedFields() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\u0006\u0001\u180c\0\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0005\u0005\u1409\u0002\u0006\u1409\u0004\u0007\u1409\u0006", new Object[]{"b", "c", EnumValidators.PAIRED_FIELDS_VERIFIER, "d", "f", "h", "e", "g", "i"});
            }
            if (ordinal == 3) {
                return new PairedFields();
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
        GeneratedMessageLite.registerDefaultInstance(PairedFields.class, DEFAULT_INSTANCE);
    }
}
