package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

public final class RangeEntryList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeEntryList DEFAULT_INSTANCE;

    static {
        final RangeEntryList default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(RangeEntryList.class, default_INSTANCE = new RangeEntryList());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    public ProtobufList b;

    public IntList c;
    private RangeEntryList() {
        this.b = emptyProtobufList();
        this.c = emptyIntList();
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(RangeEntryList.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u0016", new Object[] { "b", RangeEntry.class, "c" });
            case 4:
                return new GeneratedMessageLite.Builder(RangeEntryList.DEFAULT_INSTANCE) {};
            case 3:
                return new RangeEntryList();
            case 1:
                return null;
            case 0:
                return (byte) 1;
            case 5:
                return RangeEntryList.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
