package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaybackStatsList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackStatsList DEFAULT_INSTANCE;
    // Field name is looked up by the message schema below.
    public ProtobufList b;

    static {
        PlaybackStatsList playbackStatsList = new PlaybackStatsList();
        DEFAULT_INSTANCE = playbackStatsList;
        GeneratedMessageLite.registerDefaultInstance(PlaybackStatsList.class, playbackStatsList);
    }

    private PlaybackStatsList() {
        this.b = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"b", PlaybackStatsProto.class});
            case 3:
                return new PlaybackStatsList();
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
