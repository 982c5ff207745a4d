package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsLayoutState extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ShortsLayoutState DEFAULT_INSTANCE;
    public int b;
    public ExtraData c;
    public ConfigData d;
    public int f;
    private ExtraData g;
    private ConfigData h;
    private byte memoizedIsInitialized = 2;
    public ByteString e;

    static {
        ShortsLayoutState defaultInstance = new ShortsLayoutState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortsLayoutState.class, defaultInstance);
    }

    private ShortsLayoutState() {
        this.e = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                final String info = "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\0\u0004" +
                        "\u0001\u1409\0\u0002\u1409\u0002\u0004\u100A\u0004\u0005\u1409\u0001" +
                        "\u0006\u1409\u0006\u0007\u180C\u0007";
                final Object[] objects = new Object[] { "b", "c", "d", "e", "g", "h", "f",
                        CommandDefaults.LAYOUT_STATE_KIND_VERIFIER };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ShortsLayoutState();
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
