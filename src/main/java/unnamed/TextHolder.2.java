package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextHolder DEFAULT_INSTANCE;
    public int b;
    public String c;
    static {
        DEFAULT_INSTANCE = new TextHolder();
        GeneratedMessageLite.registerDefaultInstance(TextHolder.class, DEFAULT_INSTANCE);
    }
    private TextHolder() {
        c = "";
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
                result = new TextHolder();
            }
        } else {
            Object[] objects = {"b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
        }
        return result;
    }
}
