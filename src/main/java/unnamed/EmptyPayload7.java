package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPayload7 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EmptyPayload7(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyPayload7.class, DEFAULT_INSTANCE);
    }
    private EmptyPayload7() {}
    @Override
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
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                result = new EmptyPayload7(0);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
        return result;
    }

    public EmptyPayload7(int i) {}
}
