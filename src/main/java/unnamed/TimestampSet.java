package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TimestampSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimestampSet DEFAULT_INSTANCE;
    private int f;
    public ProtobufList b;
    public ProtobufList c;
    public long d;
    public long e;

    static {
        TimestampSet defaultInstance = new TimestampSet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimestampSet.class, defaultInstance);
    }

    private TimestampSet() {
        this.b = emptyProtobufList();
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new TimestampSet();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0004\t\u0004\u0000\u0002\u0000\u0004\u1002\u0001\u0005\u1002\u0002\u0007\u001b\t\u001b", new Object[]{"f", "d", "e", "b", EntryRecord.class, "c", TimestampEntry.class});
            default -> null;
        };
    }
}
