package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceState DEFAULT_INSTANCE = new DeviceState();
    private byte memoizedIsInitialized;
    public int b;
    public int c;
    public ContentMessage d;
    public ContentMessage e;
    public ContentMessage f;
    public ArtworkThumbnail g;
    public ExtensionContainer h;
    public boolean i;
    public boolean j;
    public CommandProto k;
    public int l;
    public StateDetail m;
    public boolean n;
    public int o;
    public boolean p;
    public ArtworkThumbnail q;
    private ContentMessage r;
    private ContentMessage s;
    private Token2 t;
    private ContentMessage u;
    private ExtensionContainer v;
    private ChannelConfig w;

    private DeviceState() {
        memoizedIsInitialized = 2;
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
        emptyIntList();
        emptyProtobufList();
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {
                        "b", "c", "d", "w", "g", "i", "j", "q",
                        "k", "f", "s", "l", EnumRangeVerifier.VERIFIER_2, "t", "h", "u",
                        "m", "r", "e", "n", "v", "o", CommonEnumVerifiers.SECONDARY_VERIFIER, "p"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0014\0\u0002\u0004(\u0014\0\0\r\u0004\u1409\u0002\u0005\u1409!\u0006\u1409\u0007\u0007\u1007\t\b\u1007\n\t\u1409\"\f\u1409\u000b\r\u1409\u0005\u000f\u1409\r\u0010\u180c\u000e\u0011\u1409\u000f\u0013\u1409\b\u0015\u1409\u0012\u0016\u1009\u0013\u0019\u1409\u0003\u001a\u1409\u0004 \u1007\u0018#\u1409\u0019%\u180c\u001b(\u1007\u001d",
                        objects);
            case 3: return new DeviceState();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceState.class, DEFAULT_INSTANCE);
    }
}
