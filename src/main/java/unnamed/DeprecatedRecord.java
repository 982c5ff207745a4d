package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

@Deprecated
public final class DeprecatedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeprecatedRecord DEFAULT_INSTANCE;
    public ProtobufList i;
    public String c;
    public int b;
    public OwnerInfo j;
    public WindowInfo g;
    public int f;
    public int h;
    public BatchRequest d;
    public long e;

    static {
        DeprecatedRecord defaultInstance = new DeprecatedRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeprecatedRecord.class, defaultInstance);
    }

    private DeprecatedRecord() {
        this.c = "";
        this.i = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new DeprecatedRecord();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\f\b\u0000\u0001\u0000\u0001\u1008\u0000\u0005\u180c\u0004\u0007\u1002\u0002\b\u1009\u0001\t\u1009\u0005\n\u001b\u000b\u180c\u0006\f\u1009\u0007", new Object[]{"b", "c", "f", RangeChecker.RANGE_12, "e", "d", "g", "i", TimedRecord.class, "h", RangeChecker.RANGE_9, "j"});
            default -> null;
        };
    }
}
