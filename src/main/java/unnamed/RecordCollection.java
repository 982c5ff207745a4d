package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RecordCollection extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final RecordCollection DEFAULT_INSTANCE = new RecordCollection();
    public ProtobufList b = emptyProtobufList();
    public ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite
                .registerDefaultInstance(RecordCollection.class, DEFAULT_INSTANCE);
    }

    private RecordCollection() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                // Field names and encoded field layout of the message schema.
                Object[] objArr = {
                        "b",
                        Record2.class,
                        "c",
                        RecordPair.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", objArr);
            case 3:
                return new RecordCollection();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
