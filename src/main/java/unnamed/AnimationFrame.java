package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AnimationFrame extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnimationFrame DEFAULT_INSTANCE = new AnimationFrame();

    public int b;
    public FramePoint point;
    public FrameStyle style;
    public CommandProto g;
    public float h;
    public int index;
    public CommandProto k;
    public EventRecord record;
    public FramePoint secondPoint;
    public FrameExtras extras;
    private byte memoizedIsInitialized = 2;
    public String name = "";
    public String label = "";
    public String tag = "";
    public String note = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AnimationFrame.class, DEFAULT_INSTANCE);
    }

    private AnimationFrame() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object info;
        switch (method.ordinal()) {
            case 0:
                info = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? 0 : (byte) 1;
                info = null;
                break;
            case 2:
                info = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\u0000\u0001\u0005\t\u0003\u0000\u0000\u0002\u0005\u1409\u0004\u0006\u1001\u0005\t\u1409\b",
                        new Object[]{"b", "g", "h", "k"});
                break;
            case 3:
                info = new AnimationFrame();
                break;
            case 4:
                info = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                info = null;
                break;
        }
        return info;
    }
}
