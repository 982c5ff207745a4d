package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PlayerSettingsExtra extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerSettingsExtra DEFAULT_INSTANCE = new PlayerSettingsExtra();
    // Field names below are referenced by name in the message info.
    private int b;
    private TrackList c;
    private TrackList d;
    private TrackList e;
    private TrackList f;
    private TrackList g;
    private CommandProto h;
    private TrackList i;
    private TrackList j;
    private TrackList k;
    private ExtraDataMessage l;
    private ExtraDataMessage m;
    private CommandProto n;
    private ExtraDataMessage o;
    private ExtraDataMessage p;
    private TrackList q;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayerSettingsExtra.class, DEFAULT_INSTANCE);
    }

    private PlayerSettingsExtra() {
        emptyProtobufList();
        ByteString certHolder = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke subtitleSettingsExtra, Object receiver, Object methodId) {
        switch (subtitleSettingsExtra.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = receiver == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "k", "m", "d", "f", "i", "l", "n", "g", "o", "p", "h", "e", "j", "q"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0002\u0016\u000f\u0000\u0000\u000f\u0002\u1409\u0001\u0004\u1409\n\u0005\u1409\f\b\u1409\u0002\t\u1409\u0004\n\u1409\b\u000b\u1409\u000b\f\u1409\u000f\r\u1409\u0005\u0010\u1409\u0011\u0011\u1409\u0012\u0013\u1409\u0007\u0014\u1409\u0003\u0015\u1409\t\u0016\u1409\u0014", objArr);
            case 3:
                return new PlayerSettingsExtra();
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
