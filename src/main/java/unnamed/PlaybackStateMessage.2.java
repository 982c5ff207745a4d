package unnamed;

public final class PlaybackStateMessage extends aior implements aipw {
    public static final PlaybackStateMessage defaultInstance;
    public int b;
    public PlaybackConfig c;
    public String d = "";

    static {
        PlaybackStateMessage playbackStateMessage = new PlaybackStateMessage();
        defaultInstance = playbackStateMessage;
        aior.registerDefaultInstance(PlaybackStateMessage.class, playbackStateMessage);
    }

    private PlaybackStateMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq aioqVar, Object obj, Object obj2) {
        switch (aioqVar.ordinal()) {
            case 2:
                return aior.newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new PlaybackStateMessage();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(PlaybackStateMessage.class);
            default:
                return null;
        }
    }
}
