package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntRangeRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntRangeRecord defaultInstance;
    public int b;
    public int c;

    static {
        IntRangeRecord rangeRecord = new IntRangeRecord(0);
        defaultInstance = rangeRecord;
        GeneratedMessageLite.registerDefaultInstance(IntRangeRecord.class, rangeRecord);
    }

    private IntRangeRecord() {
    }

    public IntRangeRecord(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objArr);
            case 3:
                return new IntRangeRecord(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
