package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongFlagTimeWindow extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LongFlagTimeWindow defaultInstance;
    public long c;
    public long d;
    public boolean e;
    public int b;

    static {
        LongFlagTimeWindow instance;
        GeneratedMessageLite.registerDefaultInstance(LongFlagTimeWindow.class, instance = new LongFlagTimeWindow(0));
        defaultInstance = instance;
    }

    private LongFlagTimeWindow() {

    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0005\u0003\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0005\u1007\u0004", new Object[] { "b", "c", "d", "e" });
            case 3 -> new LongFlagTimeWindow(0);
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }

    public LongFlagTimeWindow(final int i) {
    }
}
