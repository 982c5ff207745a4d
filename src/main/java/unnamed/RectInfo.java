package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RectInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RectInfo DEFAULT_INSTANCE = new RectInfo(0);

    public int b;
    public Transform c;
    private int d;

    static {
        registerDefaultInstance(RectInfo.class, DEFAULT_INSTANCE);
    }

    private RectInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001", new Object[]{"d", "b", FieldTypes.TRANSFORM, "c"});
            case 3:
                return new RectInfo(0);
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

    public RectInfo(int i) {
    }
}
