package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextPairMessage DEFAULT_INSTANCE = new TextPairMessage();
    private int b;
    private TextMessage c;
    private TextMessage d;
    private byte memoizedIsInitialized = (byte)2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextPairMessage.class, DEFAULT_INSTANCE);
    }

    private TextPairMessage() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                obj3 = this.memoizedIsInitialized;
                break;
            case 1:
                byte b = ((byte)1);
                byte b2;
                if (obj == null) {
                    b2 = (byte)0;
                } else {
                    b2 = b;
                }
                this.memoizedIsInitialized = b2;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0003\u1409\u0001", objArr);
            case 3:
                return new TextPairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return obj3;
    }
}
