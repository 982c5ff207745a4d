package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.FloatList;

public final class RangeMetrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeMetrics DEFAULT_INSTANCE = new RangeMetrics();
    // Field names are referenced by the message info below.
    private int e;                          // presence bits
    public int b;                           // field 1, int32
    public FloatList d = emptyFloatList();  // field 3, packed repeated float
    public int c;                           // field 2, int32

    private RangeMetrics() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"e", "b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003$", objArr);
            case 3:
                return new RangeMetrics();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeMetrics.class, DEFAULT_INSTANCE);
    }
}
