package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPlaceholderMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPlaceholderMessage5 DEFAULT_INSTANCE = new EmptyPlaceholderMessage5(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPlaceholderMessage5.class, DEFAULT_INSTANCE);
    }

    private EmptyPlaceholderMessage5() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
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
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                result = new EmptyPlaceholderMessage5(0);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
        }
        return result;
    }

    public EmptyPlaceholderMessage5(int i) {}
}
