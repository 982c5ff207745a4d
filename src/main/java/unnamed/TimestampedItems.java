package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TimestampedItems extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private TimestampedItems() {
        super();
        f = emptyProtobufList();
    }

    public static final TimestampedItems DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TimestampedItems();
        GeneratedMessageLite.registerDefaultInstance(
                TimestampedItems.class,
                DEFAULT_INSTANCE);
    }

    public int b;
    public long c;
    public long d;
    public long e;
    public ProtobufList f;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {
                        "b", "c", "d", "e", "f", TaggedEntry.class
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u001b",
                        objects);
            }
            case 3:
                return new TimestampedItems();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
