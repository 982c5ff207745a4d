package unnamed;

public final class SurveyEmptyMessage extends aior implements aipw {
    public static final SurveyEmptyMessage DEFAULT_INSTANCE = new SurveyEmptyMessage(0);

    private SurveyEmptyMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new SurveyEmptyMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(SurveyEmptyMessage.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(SurveyEmptyMessage.class, DEFAULT_INSTANCE);
    }

    public SurveyEmptyMessage(int i) {
    }
}
