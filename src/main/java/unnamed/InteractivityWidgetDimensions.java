package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InteractivityWidgetDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InteractivityWidgetDimensions defaultInstance = new InteractivityWidgetDimensions();
    public int b;
    public int c;
    public int d;
    public int f;
    public Internal.FloatList e;

    private InteractivityWidgetDimensions() {
        this.e = emptyFloatList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003$\u0004\u180c\u0002", new Object[]{"b", "c", "d", "e", "f", RangeValidator.MAP_INT13_VERIFIER_2});
            case 3:
                return new InteractivityWidgetDimensions();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(InteractivityWidgetDimensions.class, defaultInstance);
    }
}
