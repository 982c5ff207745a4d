package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeRangeEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimeRangeEntry DEFAULT_INSTANCE;
    public int b;
    public com.google.protobuf.Timestamp c;
    public long d;
    public long e;

    static {
        TimeRangeEntry instance = new TimeRangeEntry(0);
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimeRangeEntry.class, instance);
    }

    private TimeRangeEntry() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                java.lang.Object[] objArr = {"b", "d", "c", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\u0001\u0002\u1009\0\u0003\u1002\u0002", objArr);
            case 3:
                return new TimeRangeEntry(0);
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

    public TimeRangeEntry(int i) {
    }
}
