package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExternalText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExternalText DEFAULT_INSTANCE;
    private int c;
    public String b;
    static {
        DEFAULT_INSTANCE = new ExternalText();
        GeneratedMessageLite.registerDefaultInstance(ExternalText.class, DEFAULT_INSTANCE);
    }
    private ExternalText() {
        b = "";
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                result = new ExternalText();
            }
        } else {
            Object[] objects = {"c", "b"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
        }
        return result;
    }
}
