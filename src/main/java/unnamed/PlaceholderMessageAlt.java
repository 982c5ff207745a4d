package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessageAlt extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaceholderMessageAlt DEFAULT_INSTANCE = new PlaceholderMessageAlt(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaceholderMessageAlt.class, DEFAULT_INSTANCE);
    }

    private PlaceholderMessageAlt() {}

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
                result = new PlaceholderMessageAlt(0);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
        }
        return result;
    }

    public PlaceholderMessageAlt(int i) {}
}
