package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackConfigPlaybackStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackConfigPlaybackStateMessage defaultInstance;
    public int b;
    public PlaybackConfig c;
    public String d = "";

    static {
        PlaybackConfigPlaybackStateMessage playbackStateMessage = new PlaybackConfigPlaybackStateMessage();
        defaultInstance = playbackStateMessage;
        GeneratedMessageLite.registerDefaultInstance(PlaybackConfigPlaybackStateMessage.class, playbackStateMessage);
    }

    private PlaybackConfigPlaybackStateMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke aioqVar, Object obj, Object obj2) {
        switch (aioqVar.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new PlaybackConfigPlaybackStateMessage();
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
}
