package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

@Deprecated
public final class DeprecatedTimestamp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeprecatedTimestamp DEFAULT_INSTANCE;
    public ProtobufList c;
    public int b;
    public long d;

    static {
        DeprecatedTimestamp defaultInstance = new DeprecatedTimestamp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeprecatedTimestamp.class, defaultInstance);
    }

    private DeprecatedTimestamp() {
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new DeprecatedTimestamp();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0004\u0005\u0002\u0000\u0001\u0000\u0004\u1002\u0000\u0005\u001b", new Object[]{"b", "d", "c", EntryRecord.class});
            default -> null;
        };
    }
}
