package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeValueRangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeValueRangeMessage DEFAULT_INSTANCE = new RangeValueRangeMessage();

    public int b;
    public int c;
    public RangeValue d;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeValueRangeMessage.class, DEFAULT_INSTANCE);
    }

    private RangeValueRangeMessage() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = arg1 == null ? (byte) 0 : 1;
                this.memoizedIsInitialized = b;
                break;
            case 2: {
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        EventType.RANGE_CONDITION,
                        "d",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u03e7\u0002\0\0\u0001\u0001\u180c\0\u03e7\u1409\u0001",
                        objects
                );
            }
            case 3:
                return new RangeValueRangeMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return obj;
    }
}
