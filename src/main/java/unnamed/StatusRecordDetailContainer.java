package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusRecordDetailContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusRecordDetailContainer DEFAULT_INSTANCE;
    public int b;
    public StatusRecord c;
    public SecondaryInfo d;
    public CountInfo e;
    public SingleIntMessage f;
    public TypedLabel g;
    public PayloadWrapper h;
    public EmptyDetail i;
    private byte memoizedIsInitialized = 2;

    static {
        StatusRecordDetailContainer instance = new StatusRecordDetailContainer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StatusRecordDetailContainer.class, instance);
    }

    private StatusRecordDetailContainer() {
    }

    @Override // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0007\u1009\u0005\b\u1009\u0006", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"});
        } else if (ordinal == 3) {
            return new StatusRecordDetailContainer();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 6) {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
