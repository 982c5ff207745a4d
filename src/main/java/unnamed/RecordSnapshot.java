package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

public final class RecordSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordSnapshot DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;
    public long g;
    public IntList e = emptyIntList();
    public IntList f = emptyIntList();
    public ProtobufList h = emptyProtobufList();
    public ProtobufList i = emptyProtobufList();
    public ProtobufList j = emptyProtobufList();

    static {
        RecordSnapshot recordSnapshot = new RecordSnapshot();
        DEFAULT_INSTANCE = recordSnapshot;
        GeneratedMessageLite.registerDefaultInstance(RecordSnapshot.class, recordSnapshot);
    }

    private RecordSnapshot() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c", "d", "e", "f", "g", "h", TimedNameRecord.class, "i", RetryStats.class, "j", NestedRecord5.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\b\b\0\u0005\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u0016\u0004\u0016\u0005\u1002\u0002\u0006\u001b\u0007\u001b\b\u001b", objArr);
        } else if (ordinal == 3) {
            return new RecordSnapshot();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
