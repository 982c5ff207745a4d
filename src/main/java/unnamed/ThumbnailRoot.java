package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ThumbnailRoot extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ThumbnailRoot DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private ItemGroup e;
    private ItemGroup g;
    private ItemGroup i;
    private CommandProto k;
    private ItemGroup f;
    private ItemGroup s;
    private KeyValueSpec p;
    private MetadataMessage w;
    private SpacingSpec o;
    private ColorRef n;
    private ColorRef m;
    private CommandProto r;
    private StyleSpec t;
    private ItemGroup h;
    private int c;
    private MetadataMessage v;
    private int d;
    public String b = "";
    private RegionState q;
    private MetadataMessage u;
    private ColorRef l;

    private ThumbnailRoot() {
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        final ByteString defaultCert = ByteString.EMPTY;
        this.emptyProtobufList();
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = {
                        "c",
                        "d",
                        "e",
                        "f",
                        "g",
                        "h",
                        "k",
                        "b",
                        "q",
                        "p",
                        "r",
                        "s",
                        "m",
                        "n",
                        "l",
                        "t",
                        "o",
                        "u",
                        "v",
                        "i",
                        "w"
                };
                return GeneratedMessageLite.newMessageInfo(ThumbnailRoot.DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0002\u0003'\u0013\u0000\u0000\u0012\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0006\n\u1008\f\u000f\u1409\u0011\u0013\u1409\u0010\u0015\u1409\u0016\u0017\u1409\u0017\u0018\u1409\t\u001a\u1409\n\u001b\u1409\b\u001c\u1409\u0019 \u1409\u000b!\u1409\u001c#\u1409\u001e%\u1409\u0005'\u1409 ", objects);
            case 3:
                return new ThumbnailRoot();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(ThumbnailRoot.DEFAULT_INSTANCE) {};
            case 5:
                return ThumbnailRoot.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailRoot.class, DEFAULT_INSTANCE = new ThumbnailRoot());
    }
}
