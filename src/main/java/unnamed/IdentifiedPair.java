package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdentifiedPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdentifiedPair DEFAULT_INSTANCE;
    public String c;
    public String d;
    public int b;

    static {
        IdentifiedPair defaultInstance = new IdentifiedPair();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IdentifiedPair.class, defaultInstance);
    }

    private IdentifiedPair() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new IdentifiedPair();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
            default -> null;
        };
    }
}
