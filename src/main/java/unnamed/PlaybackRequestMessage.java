package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class PlaybackRequestMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final PlaybackRequestMessage defaultInstance = new PlaybackRequestMessage();
    // Field names are looked up reflectively by the message schema.
    public int b;
    public int e;
    public PlayerMessage f;
    public RequestEnvelope g;
    public LongValueMessage h;
    public ChannelMessage i;
    public DualFlags k;
    public boolean m;
    public int o;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public Internal.ProtobufList d = GeneratedMessageLite.emptyProtobufList();
    public String l;
    public ByteString n;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaybackRequestMessage.class, defaultInstance);
    }

    private PlaybackRequestMessage() {
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        this.l = "";
        this.n = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(defaultInstance, "\u0004\f\0\u0001\u0002#\f\0\u0001\u0002\u0002\u1008\u0001\u0006\u041b\u0007\u100b\u0003\u0010\u1409\u000e\u0016\u1009\u0013\u001a\u1009\u0016\u001b\u1009\u0017\u001e\u1008\u0019\u001f\u1009\u0004!\u1007\u001a\"\u100a\u001b#\u1004\u001c", new Object[]{"b", "c", "d", ValueListMessage.class, "e", "g", "h", "i", "k", "l", "f", "m", "n", "o"});
        }
        if (ordinal == 3) {
            return new PlaybackRequestMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            return defaultInstance;
        }
        return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
    }
}
