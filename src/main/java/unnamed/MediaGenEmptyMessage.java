package unnamed;

public final class MediaGenEmptyMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final MediaGenEmptyMessage DEFAULT_INSTANCE;

    private MediaGenEmptyMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(ProtoOperation operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new MediaGenEmptyMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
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
        ProtoMessage.registerDefaultInstance(MediaGenEmptyMessage.class, mediaGenEmptyMessage);
    }
}
