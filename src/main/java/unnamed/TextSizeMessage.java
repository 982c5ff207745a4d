package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextSizeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextSizeMessage defaultInstance;
    public int b;
    public int e;
    public int f;
    public String c = "";
    public String d = "";

    static {
        TextSizeMessage textSizeMessage = new TextSizeMessage();
        defaultInstance = textSizeMessage;
        registerDefaultInstance(TextSizeMessage.class, textSizeMessage);
    }

    private TextSizeMessage() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    } else {
                        result = defaultInstance;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(defaultInstance) {};
                }
            } else {
                result = new TextSizeMessage();
            }
        } else {
            Object[] objArr = {"b", "c", "d", "e", TextSizeType.verifier, "f"};
            result = newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u1004\u0003", objArr);
        }
        return result;
    }
}
