package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackStatsProto DEFAULT_INSTANCE;
    // Field names are looked up by the message schema below.
    public long b;
    public int c;
    public long d;

    static {
        PlaybackStatsProto playbackStatsProto = new PlaybackStatsProto();
        DEFAULT_INSTANCE = playbackStatsProto;
        GeneratedMessageLite.registerDefaultInstance(PlaybackStatsProto.class, playbackStatsProto);
    }

    private PlaybackStatsProto() {
    }

    public PlaybackStatsProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0002", new Object[]{"b", "c", "d"});
            case 3:
                return new PlaybackStatsProto(0);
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
