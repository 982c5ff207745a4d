package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InteractivityWidgetActions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InteractivityWidgetActions defaultInstance = new InteractivityWidgetActions();
    public Object c;
    public int b;

    private InteractivityWidgetActions() {
        this.b = 0;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0001\u0000\u0001\u0006\u0002\u0000\u0000\u0000\u0001<\u0000\u0006\u083f\u0000", new Object[]{"c", "b", InteractivityWidgetDimensions.class, WidgetEnumVerifiers.ACTIONS_ENUM_VERIFIER});
            case 3:
                return new InteractivityWidgetActions();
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
        GeneratedMessageLite.registerDefaultInstance(InteractivityWidgetActions.class, defaultInstance);
    }
}
