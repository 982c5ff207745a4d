package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeStepMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeStepMessage DEFAULT_INSTANCE;

    public int b;
    public FloatPoint c;
    public FloatPoint d;
    public float e;

    static {
        RangeStepMessage rangeStepMessage = new RangeStepMessage(0);
        GeneratedMessageLite.registerDefaultInstance(RangeStepMessage.class, rangeStepMessage);
        DEFAULT_INSTANCE = rangeStepMessage;
    }

    private RangeStepMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0004\u1001\u0003", new Object[]{"b", "c", "d", "e"});
            }
            case 3:
                return new RangeStepMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    // The argument is ignored.
    public RangeStepMessage(int i) {
    }
}
