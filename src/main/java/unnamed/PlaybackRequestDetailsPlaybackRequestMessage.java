package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackRequestDetailsPlaybackRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackRequestDetailsPlaybackRequestMessage DEFAULT_INSTANCE = new PlaybackRequestDetailsPlaybackRequestMessage();
    // Field names are resolved reflectively from the message info in dynamicMethod.
    public int b;
    public Object d;
    public PlaybackRequestDetails f;
    public SharedSubMessage g;
    public SharedSubMessage h;
    public PlaybackRequestOptions j;
    public boolean k;
    public boolean l;
    public int m;
    public int n;
    public int o;
    public int p;
    public SharedSubMessage s;
    public PlaybackRequestExtras u;
    private SharedSubMessage v;
    public int c;
    private byte memoizedIsInitialized;
    public String e;
    public Internal.ProtobufList i;
    public ByteString q;
    public String r;
    public Internal.ProtobufList t;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaybackRequestDetailsPlaybackRequestMessage.class, DEFAULT_INSTANCE);
    }

    private PlaybackRequestDetailsPlaybackRequestMessage() {
        this.c = 0;
        this.memoizedIsInitialized = (byte) 2;
        this.e = "";
        this.i = GeneratedMessageLite.emptyProtobufList();
        this.q = ByteString.EMPTY;
        this.r = "";
        this.t = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object result;
        int ordinal = methodToInvoke.ordinal();
        boolean z = true;
        if (ordinal == 0) {
            result = Byte.valueOf(this.memoizedIsInitialized);
        } else if (ordinal == 1) {
            if (obj == null) {
                z = false;
            }
            this.memoizedIsInitialized = (byte) (z ? 1 : 0);
            result = null;
        } else if (ordinal != 2) {
            result = null;
            if (ordinal != 3) {

                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                } else if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                } else if (ordinal == 6) {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
            } else {
                return new PlaybackRequestDetailsPlaybackRequestMessage();
            }
        } else {
            Object[] objArr = {"d", "c", "b", "e", "f", "g", "h", "v", ArtworkThumbnail.class, Dimensions3.class, "i", PlaybackRequestDetailsPlaybackRequestMessage.class, "k", "l", "p", RangeValidators.MODE_VALIDATOR, "q", "s", "m", EnumRangeValidator.TRANSMUX_VALIDATOR_19, "n", EnumRangeValidator.TRANSMUX_VALIDATOR_19, "t", ClientInfoMessage.class, "u", "j", "o", EnumRangeValidator.TRANSMUX_VALIDATOR_19, "r"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0014\u0001\u0001\u0001\u0016\u0014\u0000\u0002\n\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u043c\u0000\u0007\u043c\u0000\b\u041b\t\u1007\u0006\n\u1007\u0007\u000b\u180c\u000b\r\u100a\r\u000e\u1409\u000f\u000f\u180c\b\u0010\u180c\t\u0011\u041b\u0012\u1409\u0010\u0014\u1009\u0005\u0015\u180c\n\u0016\u1008\u000e", objArr);
        }
        return result;
    }
}
