package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class BytesPayloadProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BytesPayloadProto DEFAULT_INSTANCE = new BytesPayloadProto();
    public int b;
    public ByteString c;

    private BytesPayloadProto() {
        this.c = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BytesPayloadProto.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u100a\u0003", new Object[]{"b", "c"});
            case 3:
                return new BytesPayloadProto();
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
}
