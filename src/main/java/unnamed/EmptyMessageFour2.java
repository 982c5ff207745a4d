package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageFour2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageFour2 defaultInstance = new EmptyMessageFour2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageFour2.class, defaultInstance);
    }

    private EmptyMessageFour2() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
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
                result = new EmptyMessageFour2(0);
            }
        } else {
            result = newMessageInfo(defaultInstance, "\u0004\0", null);
        }
        return result;
    }

    public EmptyMessageFour2(int ignored) {}
}
