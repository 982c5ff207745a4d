package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScheduleSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScheduleSpec DEFAULT_INSTANCE;
    public int b;
    public CommonPayload c;
    public CommonPayload d;
    public CommonPayload e;
    private CommonPayload f;
    private byte memoizedIsInitialized = 2;

    private ScheduleSpec() { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new ScheduleSpec();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        final ScheduleSpec scheduleSpec = new ScheduleSpec();
        DEFAULT_INSTANCE = scheduleSpec;
        GeneratedMessageLite.registerDefaultInstance(ScheduleSpec.class, scheduleSpec);
    }
}
