package unnamed;

public final class SurveyDisplayConfigExtensions {
    public static final aiop surveyDisplayConfig;

    private SurveyDisplayConfigExtensions() {
    }

    static {
        SurveyExtendable defaultInstance = SurveyExtendable.DEFAULT_INSTANCE;
        SurveyDisplayConfig defaultInstance2 = SurveyDisplayConfig.DEFAULT_INSTANCE;
        // Registers surveyDisplayConfig as a message-typed extension carried on SurveyExtendable.
        surveyDisplayConfig = aior.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 85201052, aird.MESSAGE, SurveyDisplayConfig.class);
    }
}
