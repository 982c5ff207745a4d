package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedValue3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedValue3 DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public int b;
    public long e;
    public String c;
    public boolean d;

    private TimedValue3() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new TimedValue3();
            case 2:
                return newMessageInfo(TimedValue3.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1002\u0002", new Object[] { "b", "c", "d", "e" });
            case 4:
                return new GeneratedMessageLite.Builder(TimedValue3.DEFAULT_INSTANCE) {};
            case 5:
                return TimedValue3.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TimedValue3.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new TimedValue3();
        registerDefaultInstance(TimedValue3.class, TimedValue3.DEFAULT_INSTANCE);
    }
}
