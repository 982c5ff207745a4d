package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlankOfflineMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BlankOfflineMessage DEFAULT_INSTANCE = new BlankOfflineMessage(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(BlankOfflineMessage.class, DEFAULT_INSTANCE);
    }

    private BlankOfflineMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new BlankOfflineMessage(0);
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

    public BlankOfflineMessage(int i) {
    }
}
