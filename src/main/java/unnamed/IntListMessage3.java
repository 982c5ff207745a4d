package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListMessage3 defaultInstance;
    public Internal.IntList b = emptyIntList();

    static {
        IntListMessage3 defaultInstance2 = new IntListMessage3();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(IntListMessage3.class, defaultInstance2);
    }

    private IntListMessage3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u082c", new Object[]{"b", RangeKinds.RANGE_20});
            case 3:
                return new IntListMessage3();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
