package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntTextMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntTextMessage2 defaultInstance;
    public int b;
    public int d;
    public String c = "";
    public String e = "";

    static {
        StringIntTextMessage2 textMessage = new StringIntTextMessage2();
        defaultInstance = textMessage;
        registerDefaultInstance(StringIntTextMessage2.class, textMessage);
    }

    private StringIntTextMessage2() {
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
                result = new StringIntTextMessage2();
            }
        } else {
            Object[] objArr = {"b", "c", "d", "e"};
            result = newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1004\u0001\u0004\u1008\u0002", objArr);
        }
        return result;
    }
}
