package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private SubMessage c;
    private SubMessage d;
    private CommandProto e;
    private TimeWindow f;
    private SubMessage g;
    private SubMessage h;
    private SubMessage i;
    private byte memoizedIsInitialized = 2;
    public static final ReportRequest DEFAULT_INSTANCE;

    private ReportRequest() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u000b\u0007\0\0\u0007\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\t\u0007\u1409\n\b\u1409\u000b\u000b\u1409\u0005", new Object[]{"b", "c", "d", "e", "g", "h", "i", "f"});
            case 3:
                return new ReportRequest();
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
        ReportRequest defaultInstance = new ReportRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReportRequest.class, defaultInstance);
    }
}
