package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailLayoutState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailLayoutState DEFAULT_INSTANCE;
    private ItemGroup d;
    private ItemGroup e;
    private SpacingSpec c;
    private ItemTriple h;
    private ItemGroup i;
    private ItemGroup f;
    private ItemGroup g;
    private int b;
    private byte memoizedIsInitialized = 2;

    private ThumbnailLayoutState() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                final Object[] objects = { "b", "c", "d", "e", "f", "g", "h", "i" };
                return GeneratedMessageLite.newMessageInfo(ThumbnailLayoutState.DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u000e\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0007\u1409\u0002\t\u1409\u0003\f\u1409\n\r\u1409\u000b\u000e\u1409\f", objects);
            case 3:
                return new ThumbnailLayoutState();
            case 4:
                return new GeneratedMessageLite.Builder(ThumbnailLayoutState.DEFAULT_INSTANCE) {};
            case 5:
                return ThumbnailLayoutState.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailLayoutState.class, DEFAULT_INSTANCE = new ThumbnailLayoutState());
    }
}
