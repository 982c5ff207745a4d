package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntRangeEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntRangeEntry DEFAULT_INSTANCE;

    static {
        final IntRangeEntry default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(IntRangeEntry.class, default_INSTANCE = new IntRangeEntry(0));
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    public int c;

    public int b;

    private int d;
    private IntRangeEntry() {
    }

    public IntRangeEntry(int ignored) {
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(IntRangeEntry.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001", new Object[] { "d", "b", "c", RangeEnumVerifier.RANGE_11 });
            case 4:
                return new GeneratedMessageLite.Builder(IntRangeEntry.DEFAULT_INSTANCE) {};
            case 3:
                return new IntRangeEntry(0);
            case 1:
                return null;
            case 0:
                return (byte) 1;
            case 5:
                return IntRangeEntry.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
