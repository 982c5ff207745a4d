package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ManyFieldsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private AuxMessage c;
    private AuxMessage d;
    private AuxMessage e;
    private CommandProto f;
    private CommandProto g;
    private AuxMessage h;
    private ManyFieldsAttachment i;
    private ManyFieldsDetail j;
    private ManyFieldsExtra k;
    private byte memoizedIsInitialized = 2;
    public static final ManyFieldsMessage DEFAULT_INSTANCE = new ManyFieldsMessage();

    private ManyFieldsMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0002\u0010\t\0\0\t\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0006\u1409\u0006\b\u1409\t\f\u1409\f\u000e\u1409\u000e\u000f\u1409\u0007\u0010\u1409\r", new Object[]{"b", "c", "d", "e", "f", "h", "i", "k", "g", "j"});
            }
            if (ordinal == 3) {
                return new ManyFieldsMessage();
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
        GeneratedMessageLite.registerDefaultInstance(ManyFieldsMessage.class, DEFAULT_INSTANCE);
    }
}
