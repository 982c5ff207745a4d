package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class PlaybackConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackConfigProto DEFAULT_INSTANCE;
    public boolean muted;
    public boolean B;
    public boolean keepLatencyAction;
    public int audioRoute;
    public MapFieldLite customParams;
    public int playbackMode;
    public boolean background;
    public RecordPairMessage playbackConfig;
    public ExtraMessage playbackOverride;
    public boolean M;
    public int videoCount;
    public boolean P;
    public int bitField0;
    public int bitField1;
    public int index;
    public String videoId;
    public Internal.ProtobufList videoIds;
    public String playlistId;
    public String h;
    public String i;
    public ByteString commandBytes;
    public boolean skipAds;
    public boolean live;
    public boolean resumePlayback;
    public long startPositionMs;
    public long loadingTimeMs;
    public long endPositionMs;
    public String playerParams;
    public String analyticsParams;
    public boolean interruptible;
    public boolean trailer;
    public boolean playbackDisabled;
    public boolean v;
    public WrapperMessage5 wrapper;
    public CompositeMessage2 player;
    public ByteString serializedCommand;
    public boolean looping;
    public ByteString loggingBytes;
    public ByteString trackingParams;
    public String L;
    public String N;

    static {
        PlaybackConfigProto defaultInstance = new PlaybackConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PlaybackConfigProto.class, defaultInstance);
    }

    private PlaybackConfigProto() {
        String string = "";
        this.videoId = string;
        this.videoIds = emptyProtobufList();
        this.customParams = MapFieldLite.emptyMapField();
        this.playlistId = string;
        this.h = string;
        this.i = string;
        ByteString byteString = ByteString.EMPTY;
        this.commandBytes = byteString;
        this.playerParams = string;
        this.analyticsParams = string;
        this.serializedCommand = byteString;
        this.loggingBytes = byteString;
        this.trackingParams = byteString;
        this.L = string;
        this.N = string;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object protoMessage = null;
        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                protoMessage = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004'\0\u0002\u00011'\u0001\u0001\0\u0001\u1008\0\u0002\u001a\u0003\u1008\u0001\u0004\u1004\u0002\u0005\u1008\u0004\u0006\u100a\u0005\u0007\u1007\u0006\b\u1007\u0007\u000b\u1002\t\f\u1008\f\r\u1007\u000e\u000e\u1007\u000f\u000f\u1007\u0010\u0012\u1007\u0013\u0013\u1009\u0014\u0015\u1009\u0016\u0016\u100a\u0017\u001a\u1007\u0019\u001b\u1007\u001a\u001e\u180c\u001f\u001f2 \u180c !\u1007!\"\u1007\b#\u1009\"$\u100a#%\u100a$&\u1009%'\u1008&(\u1008\u0003)\u1008\r*\u1007'+\u1008(,\u1002\n-\u1002\u000b.\u1004)/\u1007\u001c0\u1007\u001b1\u1007*", new Object[]{"bitField0", "bitField1", "videoId", "videoIds", "playlistId", "index", "i", "commandBytes", "skipAds", "live", "startPositionMs", "playerParams", "interruptible", "trailer", "playbackDisabled", "v", "wrapper", "player", "serializedCommand", "looping", "muted", "audioRoute", FieldNames.FIELD_G, "customParams", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""), "playbackMode", ConfigEnumVerifiers.ENUM_TYPE, "background", "resumePlayback", "playbackConfig", "loggingBytes", "trackingParams", "playbackOverride", "L", "h", "analyticsParams", "M", "N", "loadingTimeMs", "endPositionMs", "videoCount", "keepLatencyAction", "B", "P"});
            case 4:
                protoMessage = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 3:
                protoMessage = new PlaybackConfigProto();
                break;
            case 5:
                protoMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                protoMessage = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return protoMessage;
    }
}
