package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class SessionSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SessionSummary() { }

    public int b;
    public long c;
    public long e;
    public long f;
    public long g;
    public long i;
    public long j;
    public ProtobufList<CountRecord> d = emptyProtobufList();
    public ProtobufList<CountRecord> h = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case NEW_MUTABLE_INSTANCE: return new SessionSummary();
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case NEW_BUILDER: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these field names reflectively.
                Object[] objects = new Object[] {
                        "b",
                        "c",
                        "d",
                        CountRecord.class,
                        "e",
                        "f",
                        "g",
                        "h",
                        CountRecord.class,
                        "i",
                        "j"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\b\b\0\u0002\0\u0001\u1002\0\u0002\u001b\u0003\u1002\u0001\u0004\u1002\u0002\u0005\u1002\u0003\u0006\u001b\u0007\u1002\u0004\b\u1002\u0005", objects);
            }
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final SessionSummary DEFAULT_INSTANCE = new SessionSummary();

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionSummary.class, DEFAULT_INSTANCE);
    }
}
