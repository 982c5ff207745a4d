package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DimensionTimedEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DimensionTimedEntry defaultInstance;
    public int b;
    public Dimension c;
    public int d;
    public int e;
    public long f;

    static {
        DimensionTimedEntry timedEntry = new DimensionTimedEntry(0);
        defaultInstance = timedEntry;
        GeneratedMessageLite.registerDefaultInstance(DimensionTimedEntry.class, timedEntry);
    }

    private DimensionTimedEntry() {
    }

    public DimensionTimedEntry(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003", objArr);
            case 3:
                return new DimensionTimedEntry(0);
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
