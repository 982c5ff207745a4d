package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.FloatList;

public final class FloatListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FloatListMessage DEFAULT_INSTANCE;

    public int b;
    public int c;
    public int d;
    public int f;
    public FloatList e = emptyFloatList();

    static {
        FloatListMessage floatListMessage = new FloatListMessage();
        GeneratedMessageLite.registerDefaultInstance(FloatListMessage.class, floatListMessage);
        DEFAULT_INSTANCE = floatListMessage;
    }

    private FloatListMessage() {
    }

    public final void ensureMutableValues() {
        FloatList currentValues = this.e;
        if (!currentValues.isModifiable()) {
            this.e = mutableCopy(currentValues);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003$\u0004\u180c\u0002", new Object[]{"b", "c", "d", "e", "f", RangeChecker.RANGE_19});
            }
            case 3:
                return new FloatListMessage();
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
