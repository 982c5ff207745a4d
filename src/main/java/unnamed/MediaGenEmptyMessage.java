package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenEmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenEmptyMessage DEFAULT_INSTANCE;

    private MediaGenEmptyMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new MediaGenEmptyMessage();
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
        MediaGenEmptyMessage mediaGenEmptyMessage = new MediaGenEmptyMessage();
        DEFAULT_INSTANCE = mediaGenEmptyMessage;
        GeneratedMessageLite.registerDefaultInstance(MediaGenEmptyMessage.class, mediaGenEmptyMessage);
    }
}
