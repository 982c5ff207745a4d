package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextSectionListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextSectionListMessage DEFAULT_INSTANCE = new TextSectionListMessage();
    private int b;
    private RepeatedMessageList c;
    private RepeatedMessageList d;
    private TextMessage e;
    private byte memoizedIsInitialized = (byte)2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextSectionListMessage.class, DEFAULT_INSTANCE);
    }

    private TextSectionListMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = ((byte)1);
                byte b2;
                if (obj == null) {
                    b2 = (byte)0;
                } else {
                    b2 = b;
                }
                this.memoizedIsInitialized = b2;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0004", objArr);
            case 3:
                return new TextSectionListMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
