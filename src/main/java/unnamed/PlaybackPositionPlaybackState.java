package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaybackPositionPlaybackState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public long d;
    public boolean c;
    public PlaybackPosition b;
    private PlaybackConfig g;
    public ProtobufList e = emptyProtobufList();
    public static final PlaybackPositionPlaybackState DEFAULT_INSTANCE;
    private int f;

    private byte memoizedIsInitialized = 2;

    private PlaybackPositionPlaybackState() {
    }

    static {
        PlaybackPositionPlaybackState playbackState = new PlaybackPositionPlaybackState();
        DEFAULT_INSTANCE = playbackState;
        GeneratedMessageLite.registerDefaultInstance(PlaybackPositionPlaybackState.class, playbackState);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new PlaybackPositionPlaybackState();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                // Field names are resolved by name from this table
                Object[] objects = {
                        "f", "b", "c", "d", "e", EntityKey.class, "g"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u1007\u0001\u0003\u1002\u0002\u0004\u001b\u0309\u1409\u0003",
                        objects);
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((p1 == null) ? 0 : 1);
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }


}
