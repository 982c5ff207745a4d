package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingReport DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public int d;
    public float e;
    public boolean f;

    static {
        TimingReport timingReport = new TimingReport();
        DEFAULT_INSTANCE = timingReport;
        GeneratedMessageLite.registerDefaultInstance(TimingReport.class, timingReport);
    }

    private TimingReport() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        Object obj3;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new TimingReport();
                }
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objArr = {"b", "c", "d", "e", "f"};
            obj3 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\0\u0001\u1007\0\u0002\u1004\u0001\u0003\u1001\u0002\u0005\u1007\u0003", objArr);
        } else {
            obj3 = null;
        }
        return obj3;
    }
}
