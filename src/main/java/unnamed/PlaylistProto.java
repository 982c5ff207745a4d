package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaylistProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistProto DEFAULT_INSTANCE;
    public int b;
    public ItemProto c;
    public int e;
    public DetailsProto g;
    public MetadataProto h;
    public boolean i;
    public long j;
    private byte memoizedInitialized;
    public ProtobufList d;
    public ByteString f;

    static {
        DEFAULT_INSTANCE = new PlaylistProto();
        GeneratedMessageLite.registerDefaultInstance(PlaylistProto.class, PlaylistProto.DEFAULT_INSTANCE);
    }

    private PlaylistProto() {
        super();
        this.memoizedInitialized = 2;
        this.d = emptyProtobufList();
        this.f = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object newMessageForType, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = (byte)((newMessageForType == null) ? 0 : 1);
                return null;
            }
            case 2: {
                newMessageForType = GeneratedMessageLite.newMessageInfo(PlaylistProto.DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\f\b\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u041b\u0004\u100a\u0003\u0005\u1009\u0004\u0007\u1009\u0006\b\u180c\u0001\t\u1007\u0007\f\u1002\b", new Object[] { "b", "c", "d", ItemProto.class, "f", "g", "h", "e", PlaylistEnums.VERIFIER, "i", "j" });
                return newMessageForType;
            }
            case 3: {
                newMessageForType = new PlaylistProto();
                return newMessageForType;
            }
            case 4: {
                newMessageForType = new GeneratedMessageLite.Builder(PlaylistProto.DEFAULT_INSTANCE) {};
                return newMessageForType;
            }
            case 5: {
                newMessageForType = PlaylistProto.DEFAULT_INSTANCE;
                return newMessageForType;
            }
            case 6: {
                newMessageForType = new GeneratedMessageLite.DefaultInstanceBasedParser(PlaylistProto.DEFAULT_INSTANCE);
                return newMessageForType;
            }
        }
    }
}
