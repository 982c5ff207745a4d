package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EditionEmptyLiteMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EditionEmptyLiteMessage DEFAULT_INSTANCE;
    private EditionEmptyLiteMessage() {
    }

    public EditionEmptyLiteMessage(int unused) {
    }

    static {
        EditionEmptyLiteMessage emptyLiteMessage = new EditionEmptyLiteMessage(0);
        DEFAULT_INSTANCE = emptyLiteMessage;
        GeneratedMessageLite.registerDefaultInstance(EditionEmptyLiteMessage.class, emptyLiteMessage);
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new EditionEmptyLiteMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
