package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoolBytesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private BoolBytesMessage() {
    }

    public static final BoolBytesMessage defaultInstance = new BoolBytesMessage();
    private int d;
    public ByteString c = ByteString.EMPTY;
    public boolean b;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        // 2 builds the message info; 3 to 6 give a new instance, a builder, the default instance and the parser
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"d", "b", "c"};
            result = newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0002\u0004\u0002\0\0\0\u0002\u1007\u0001\u0004\u100a\u0003", objArr);
        } else if (ordinal == 3) {
            result = new BoolBytesMessage();
        } else if (ordinal == 4) {
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
        } else if (ordinal == 5) {
            result = defaultInstance;
        } else if (ordinal == 6) {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        } else {
            result = null;
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BoolBytesMessage.class, defaultInstance);
    }
}
