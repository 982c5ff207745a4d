package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TimestampList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimestampList DEFAULT_INSTANCE;
    public ProtobufList b = emptyProtobufList();

    static {
        TimestampList defaultInstance = new TimestampList();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TimestampList.class, defaultInstance);
    }

    private TimestampList() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"b", TimeRange.class});
            case 3:
                return new TimestampList();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
