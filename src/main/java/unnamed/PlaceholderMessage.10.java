package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaceholderMessage DEFAULT_INSTANCE = new PlaceholderMessage(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaceholderMessage.class, DEFAULT_INSTANCE);
    }

    private PlaceholderMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[]) null);
                break;
            case 3:
                result = new PlaceholderMessage(0);
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public PlaceholderMessage(int i) {
    }
}
