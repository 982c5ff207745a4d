package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlainOfflineMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlainOfflineMessage DEFAULT_INSTANCE = new PlainOfflineMessage(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(PlainOfflineMessage.class, DEFAULT_INSTANCE);
    }

    private PlainOfflineMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new PlainOfflineMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public PlainOfflineMessage(int i) {
    }
}
