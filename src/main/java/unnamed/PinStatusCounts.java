package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusCounts extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusCounts DEFAULT_INSTANCE;
    private int e;
    public int c;
    public boolean b;
    public int d;

    static {
        final PinStatusCounts defaultInstance = new PinStatusCounts(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusCounts.class, defaultInstance);
    }

    private PinStatusCounts() {}

    public PinStatusCounts(final int ignored) {}

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PinStatusCounts.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1004\u0002", new Object[] { "e", "b", "c", "d" });
            }
            case 3: {
                return new PinStatusCounts(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusCounts.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusCounts.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
