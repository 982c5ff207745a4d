package unnamed;

public final class SurveyDisplayLabel extends aior implements aipw {
    public static final SurveyDisplayLabel DEFAULT_INSTANCE = new SurveyDisplayLabel();
    private int c;
    public String b = "";

    private SurveyDisplayLabel() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"c", "b"});
            case 3:
                return new SurveyDisplayLabel();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(SurveyDisplayLabel.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(SurveyDisplayLabel.class, DEFAULT_INSTANCE);
    }
}
