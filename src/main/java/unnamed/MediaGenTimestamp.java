package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenTimestamp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenTimestamp DEFAULT_INSTANCE;
    public int b;
    public long c;

    private MediaGenTimestamp() {
    }

    public MediaGenTimestamp(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1003\u0000", new Object[]{"b", "c"});
            case 3:
                return new MediaGenTimestamp(0);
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
        MediaGenTimestamp mediaGenTimestamp = new MediaGenTimestamp(0);
        DEFAULT_INSTANCE = mediaGenTimestamp;
        GeneratedMessageLite.registerDefaultInstance(MediaGenTimestamp.class, mediaGenTimestamp);
    }
}
