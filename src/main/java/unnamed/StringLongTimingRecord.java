package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringLongTimingRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StringLongTimingRecord() { }

    public int b;
    public long e;
    public long f;
    public String c = "";
    public String d = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case NEW_MUTABLE_INSTANCE: return new StringLongTimingRecord();
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case NEW_BUILDER: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these field names reflectively.
                Object[] objects = new Object[] {
                        "b", "c", "d", "e", "f"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003", objects);
            }
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final StringLongTimingRecord DEFAULT_INSTANCE = new StringLongTimingRecord();

    static {
        GeneratedMessageLite.registerDefaultInstance(StringLongTimingRecord.class, DEFAULT_INSTANCE);
    }
}
