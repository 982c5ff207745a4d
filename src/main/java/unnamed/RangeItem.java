package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeItem DEFAULT_INSTANCE;

    static {
        final RangeItem default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(RangeItem.class, default_INSTANCE = new RangeItem());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    public int c;
    public int b;
    private byte memoizedIsInitialized;

    public ItemMessage d;
    private RangeItem() {
        this.memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(RangeItem.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u180c\u0000\u0002\u1409\u0001", new Object[] { "b", "c", RangeCheck.RANGE_15, "d" });
            case 4:
                return new GeneratedMessageLite.Builder(RangeItem.DEFAULT_INSTANCE) {};
            case 3:
                return new RangeItem();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return RangeItem.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
