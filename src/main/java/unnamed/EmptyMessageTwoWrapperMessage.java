package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageTwoWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageTwoWrapperMessage DEFAULT_INSTANCE;
    public int b;
    public EmptyMessageTwo5 c;
    private byte memoizedIsInitialized;

    static {
        EmptyMessageTwoWrapperMessage musicSwipe = new EmptyMessageTwoWrapperMessage();
        DEFAULT_INSTANCE = musicSwipe;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageTwoWrapperMessage.class, musicSwipe);
    }

    private EmptyMessageTwoWrapperMessage() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 reads and 1 sets the memoized initialization state; 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[]{"b", "c"});
            case 3:
                return new EmptyMessageTwoWrapperMessage();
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
}
