package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ChunkList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChunkList DEFAULT_INSTANCE = new ChunkList();

    public static final GeneratedMessageLite.GeneratedExtension chunkListExtension;

    // Field 1: enum
    public int c;

    // Has-bits
    private int e;

    private byte memoizedIsInitialized = 2;

    // Field 2: repeated Metrics
    public Internal.ProtobufList d = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChunkList.class, DEFAULT_INSTANCE);

        HolderMessage holderMessage = HolderMessage.DEFAULT_INSTANCE;

        ChunkList chunkList = DEFAULT_INSTANCE;

        chunkListExtension = GeneratedMessageLite.newSingularGeneratedExtension(holderMessage, chunkList, chunkList, null, 1000,
            WireFormat.FieldType.MESSAGE, ChunkList.class);
    }

    private ChunkList() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1: memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1; return null;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[] { "e", "c", MetricVerifiers.SIZE_VERIFIER, "d", Metrics.class };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u180c\0\u0002\u041b",
                    params);
            }
            case 3: return new ChunkList();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
