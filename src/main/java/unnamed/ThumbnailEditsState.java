package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailEditsState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailEditsState DEFAULT_INSTANCE;
    private int b;
    private ItemGroup d;
    private ItemGroup e;
    private ItemGroup f;
    private MetadataMessage g;
    private MetadataMessage c;
    private byte memoizedIsInitialized = 2;

    private ThumbnailEditsState() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c", "d", "g", "e", "f" };
                return GeneratedMessageLite.newMessageInfo(ThumbnailEditsState.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0004\u0005\u1409\u0002\u0006\u1409\u0003", objects);
            case 3:
                return new ThumbnailEditsState();
            case 4:
                return new GeneratedMessageLite.Builder(ThumbnailEditsState.DEFAULT_INSTANCE) {};
            case 5:
                return ThumbnailEditsState.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailEditsState.class, DEFAULT_INSTANCE = new ThumbnailEditsState());
    }
}
