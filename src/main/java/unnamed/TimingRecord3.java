package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingRecord3 DEFAULT_INSTANCE;
    public int b;
    public long c;
    public int d;
    public int e;
    public boolean f;
    public long g;

    private TimingRecord3() {
    }

    public TimingRecord3(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(TimingRecord3.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1003\u0004", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 3: {
                return new TimingRecord3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TimingRecord3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TimingRecord3.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimingRecord3.class, DEFAULT_INSTANCE = new TimingRecord3());
    }
}
