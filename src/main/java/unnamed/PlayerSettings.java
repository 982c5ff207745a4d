package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PlayerSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerSettings DEFAULT_INSTANCE = new PlayerSettings();
    // Field names below are referenced by name in the message info.
    private int b;
    private TrackList c;
    private TrackList d;
    private TrackList e;
    private TrackList f;
    private TrackList g;
    private TrackList h;
    private TrackList i;
    private ExtraDataMessage j;
    private ExtraDataMessage k;
    private TrackList l;
    private TrackList m;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayerSettings.class, DEFAULT_INSTANCE);
    }

    private PlayerSettings() {
        emptyProtobufList();
        ByteString certHolder = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke subtitleSettings, Object receiver, Object methodId) {
        switch (subtitleSettings.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = receiver == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0002\u0013\u000b\u0000\u0000\u000b\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\f\u1409\u000b\r\u1409\f\u0012\u1409\u0010\u0013\u1409\u0011", objArr);
            case 3:
                return new PlayerSettings();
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
