package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledElementMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledElementMessage defaultInstance = new LabeledElementMessage();
    // Field names are looked up through the message info in dynamicMethod.
    public ElementMessage c;
    private int d;
    private byte memoizedIsInitialized = 2;
    public String b = "";

    private LabeledElementMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"d", "b", "c"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1409\u0001", objArr);
            case 3:
                return new LabeledElementMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LabeledElementMessage.class, defaultInstance);
    }
}
