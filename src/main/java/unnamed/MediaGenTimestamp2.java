package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenTimestamp2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private MediaGenTimestamp2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "d", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new MediaGenTimestamp2();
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

    // Field names must match the names listed in the message info.
    public int b;
    private CommandProto d; // field 1
    public Timestamp c; // field 2
    public static final MediaGenTimestamp2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        MediaGenTimestamp2 instance = new MediaGenTimestamp2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MediaGenTimestamp2.class, instance);
    }

}
