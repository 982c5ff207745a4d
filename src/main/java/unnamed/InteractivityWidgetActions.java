package unnamed;

public final class InteractivityWidgetActions extends aior implements aipw {
    public static final InteractivityWidgetActions defaultInstance = new InteractivityWidgetActions();
    public Object c;
    public int b;

    private InteractivityWidgetActions() {
        this.b = 0;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0001\u0000\u0001\u0006\u0002\u0000\u0000\u0000\u0001<\u0000\u0006\u083f\u0000", new Object[]{"c", "b", InteractivityWidgetDimensions.class, WidgetEnumVerifiers.ACTIONS_ENUM_VERIFIER});
            case 3:
                return new InteractivityWidgetActions();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(InteractivityWidgetActions.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(InteractivityWidgetActions.class, defaultInstance);
    }
}
