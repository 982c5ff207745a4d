package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class RepeatedGroups extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    private int e;
    private AuxMessage f;
    public ProtobufList b = emptyProtobufList();
    public ProtobufList c = emptyProtobufList();
    public ProtobufList d = emptyProtobufList();
    private ExtensionHost g;
    private byte memoizedIsInitialized = 2;
    public static final RepeatedGroups DEFAULT_INSTANCE = new RepeatedGroups();

    private RepeatedGroups() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\r\u0005\0\u0003\u0005\u0001\u041b\u0002\u1409\u0001\u0004\u041b\u0006\u041b\r\u1409\b", new Object[]{"e", "b", PairedFields.class, "f", "c", PairedFields.class, "d", PairedFields.class, "g"});
            }
            if (ordinal == 3) {
                return new RepeatedGroups();
            }
            if (ordinal != 4) {
                return ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
        }
        this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RepeatedGroups.class, DEFAULT_INSTANCE);
    }
}
