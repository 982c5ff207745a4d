package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An error as a message: its code (presence bit 1) and text (presence bit 2).
 */
public final class ErrorProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ErrorProto DEFAULT_INSTANCE;
    public int bitField;
    public int errorCode;
    public String message = "";

    private ErrorProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // placeholder field numbers: errorCode 1, message 2
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", new Object[] {"bitField", "errorCode", "message"});
            case 3:
                return new ErrorProto();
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
        ErrorProto defaultInstance = new ErrorProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ErrorProto.class, defaultInstance);
    }
}
