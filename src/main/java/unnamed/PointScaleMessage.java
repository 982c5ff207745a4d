package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointScaleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PointScaleMessage DEFAULT_INSTANCE;

    public int b;
    public int c;
    public int d;
    public int e = 1;

    static {
        PointScaleMessage pointScaleMessage = new PointScaleMessage();
        GeneratedMessageLite.registerDefaultInstance(PointScaleMessage.class, pointScaleMessage);
        DEFAULT_INSTANCE = pointScaleMessage;
    }

    private PointScaleMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"b", "c", RangeChecker.RANGE_18, "d", "e"});
            }
            case 3:
                return new PointScaleMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
