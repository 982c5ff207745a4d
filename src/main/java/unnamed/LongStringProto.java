package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LongStringProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LongStringProto DEFAULT_INSTANCE;
    public int b;
    public String c;
    public long d;
    public ByteString e;

    static {
        LongStringProto defaultInstance = new LongStringProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LongStringProto.class, defaultInstance);
    }

    private LongStringProto() {
        this.c = "";
        this.e = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object protoMessage = null;
        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                protoMessage = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1002\u0001\u0003\u100a\u0002", new Object[]{"b", "c", "d", "e"});
            case 4:
                protoMessage = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 3:
                protoMessage = new LongStringProto();
                break;
            case 5:
                protoMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                protoMessage = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return protoMessage;
    }
}
