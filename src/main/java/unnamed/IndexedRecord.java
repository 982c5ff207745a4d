package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class IndexedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IndexedRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public long e;
    public IntList f = emptyIntList();

    static {
        IndexedRecord indexedRecord = new IndexedRecord();
        DEFAULT_INSTANCE = indexedRecord;
        GeneratedMessageLite.registerDefaultInstance(IndexedRecord.class, indexedRecord);
    }

    private IndexedRecord() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1002\u0002\u0004'", objArr);
        } else if (ordinal == 3) {
            return new IndexedRecord();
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
