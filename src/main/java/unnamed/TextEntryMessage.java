package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TextEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextEntryMessage DEFAULT_INSTANCE = new TextEntryMessage();
    public ByteString c = ByteString.EMPTY;
    public String d;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextEntryMessage.class, DEFAULT_INSTANCE);
    }

    private TextEntryMessage() {
        d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new TextEntryMessage();
        } else {
            Object[] fields = {"b", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u100a\0\u0003\u1008\u0002", fields);
        }
        return result;
    }
}
