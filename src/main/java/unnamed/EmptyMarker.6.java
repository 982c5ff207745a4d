package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarker extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMarker DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EmptyMarker(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMarker.class, DEFAULT_INSTANCE);
    }
    private EmptyMarker() {}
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
                result = new EmptyMarker(0);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
        return result;
    }

    public EmptyMarker(int i) {}
}
