package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingRecord4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingRecord4 DEFAULT_INSTANCE;
    public int b;
    public long c;
    public boolean d;
    public long e;
    public long f;

    static {
        TimingRecord4 timingRecord4 = new TimingRecord4(0);
        DEFAULT_INSTANCE = timingRecord4;
        GeneratedMessageLite.registerDefaultInstance(TimingRecord4.class, timingRecord4);
    }

    private TimingRecord4() {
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1007\u0001\u0003\u1002\u0002\u0004\u1002\u0003", objArr);
        } else if (ordinal == 3) {
            return new TimingRecord4(0);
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

    public TimingRecord4(int i) {
    }
}
