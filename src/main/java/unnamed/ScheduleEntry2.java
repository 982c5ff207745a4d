package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScheduleEntry2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private SubMessage c;
    private SubMessage d;
    private SubMessage e;
    private CommandProto f;
    private SubMessage g;
    private CommandProto h;
    private byte memoizedIsInitialized = 2;
    public static final ScheduleEntry2 DEFAULT_INSTANCE;

    private ScheduleEntry2() {
        emptyProtobufList();
        // Reads the shared default value; the result is not kept.
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\f\u0006\0\0\u0006\u0001\u1409\u0002\u0002\u1409\u0007\u0003\u1409\b\u0006\u1409\u0005\b\u1409\u0006\f\u1409\u0003", new Object[]{"b", "c", "g", "h", "e", "f", "d"});
            case 3:
                return new ScheduleEntry2();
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
        ScheduleEntry2 defaultInstance = new ScheduleEntry2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScheduleEntry2.class, defaultInstance);
    }
}
