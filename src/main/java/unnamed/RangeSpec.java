package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeSpec DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    public int b;
    public int c;
    public int d;

    static {
        RangeSpec rangeSpec = new RangeSpec(0);
        DEFAULT_INSTANCE = rangeSpec;
        GeneratedMessageLite.registerDefaultInstance(RangeSpec.class, rangeSpec);
    }

    private RangeSpec() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new RangeSpec(0);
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

    public RangeSpec(int i) {
    }
}
