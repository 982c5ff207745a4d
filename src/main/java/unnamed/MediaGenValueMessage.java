package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenValueMessage DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private MediaGenValueMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        byte b = 1;
        switch (operation.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : b;
                return null;
            case 2:
                Object[] objects = {"c", "b", MediaGenPrimaryValue.class, MediaGenSecondaryValue.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0001\u0001<\u0000\u0002\u043c\u0000", objects);
            case 3:
                return new MediaGenValueMessage();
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

    static {
        MediaGenValueMessage mediaGenValueMessage = new MediaGenValueMessage();
        DEFAULT_INSTANCE = mediaGenValueMessage;
        GeneratedMessageLite.registerDefaultInstance(MediaGenValueMessage.class, mediaGenValueMessage);
    }
}
