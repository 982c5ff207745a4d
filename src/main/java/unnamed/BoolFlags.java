package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoolFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BoolFlags DEFAULT_INSTANCE = new BoolFlags(0);
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public boolean f;

    private BoolFlags() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BoolFlags.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                Object[] data = {"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0006\u000e\u0004\0\0\0\u0006\u1004\u0003\n\u1007\u0006\r\u1007\t\u000e\u1007\n", data);
            case 3:
                // new mutable instance
                return new BoolFlags(0);
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public BoolFlags(int ignored) {
    }
}
