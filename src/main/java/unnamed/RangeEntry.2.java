package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeEntry DEFAULT_INSTANCE;

    static {
        final RangeEntry default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(RangeEntry.class, default_INSTANCE = new RangeEntry(0));
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    public int c;

    public int b;

    private int d;
    private RangeEntry() {
    }

    public RangeEntry(int ignored) {
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(RangeEntry.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001", new Object[] { "d", "b", "c", RangeEnumVerifier.RANGE_11 });
            case 4:
                return new GeneratedMessageLite.Builder(RangeEntry.DEFAULT_INSTANCE) {};
            case 3:
                return new RangeEntry(0);
            case 1:
                return null;
            case 0:
                return null;
            case 5:
                return RangeEntry.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
