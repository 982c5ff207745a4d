package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InputBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InputBatch DEFAULT_INSTANCE = new InputBatch();

    public int c = 0;
    public int f;
    public int b;
    public InputSourceMessage e;
    public Object d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(InputBatch.class, DEFAULT_INSTANCE);
    }

    private InputBatch() {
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
                        "\u0004\n\u0001\u0001\u0001\u000b\n\u0000\u0000\u0003\u0001\u043c\u0000\u0002\u1409\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0007\u180c\u0001\b\u043c\u0000\t<\u0000\n<\u0000\u000b<\u0000",
                        new Object[]{"d", "c", "b", InputFrame.class, "e", Measurement.class, ScreenEvent.class, TouchEvent.class, "f", RangeEnumVerifier.RANGE_14, GestureEvent.class, RectInfo.class, CertifiedMessage.class, EmptyMessage.class});
                break;
            case 3:
                info = new InputBatch();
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
