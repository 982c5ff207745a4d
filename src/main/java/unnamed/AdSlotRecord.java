package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class AdSlotRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final com.google.protobuf.Internal.ListAdapter.Converter ENUM_CONVERTER;
    public static final AdSlotRecord DEFAULT_INSTANCE;
    public Internal.IntList j;
    public Internal.ProtobufList l;
    public int c;
    public String d;
    public OwnerInfo i;
    public WindowInfo g;
    public int h;
    public int k;
    public BatchRequest e;
    public AdSlotDetails m;
    public long f;

    static {
        com.google.protobuf.Internal.ListAdapter.Converter converter = new EnumLookup(0);
        ENUM_CONVERTER = converter;
        AdSlotRecord defaultInstance = new AdSlotRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdSlotRecord.class, defaultInstance);
    }

    private AdSlotRecord() {
        this.d = "";
        this.j = emptyIntList();
        this.l = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new AdSlotRecord();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0001\u0010\n\u0000\u0002\u0000\u0001\u1008\u0000\u0005\u1002\u0002\u0007\u1009\u0001\b\u1009\u0004\t\u180c\u0005\n\u1009\u0006\f\u082c\r\u180c\u0007\u000f\u001b\u0010\u1009\t", new Object[]{"c", "d", "f", "e", "g", "h", RangeChecker.RANGE_9, "i", "j", RangeChecker.RANGE_10, "k", FieldTag.ENTRIES, "l", TimedRecord.class, "m"});
            default -> null;
        };
    }
}
