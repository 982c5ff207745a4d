/*
 * Validates survey-submitted ad triggers and, when constructed, installs a new survey listener
 * into the panel layout helper unless one is already set.
 */
package unnamed;

import javax.inject.Provider;

public final class SurveyV2ActionTriggerAdapter extends TriggerAdapterBase {
    /**
     * If the helper already holds a listener, it is kept and an error is logged instead of
     * replacing it.
     */
    public SurveyV2ActionTriggerAdapter(Provider provider, PanelLayoutHelper panelLayoutHelper, AdFeatureFlags adFeatureFlags) {
        super(provider);
        SurveyV2Listener surveyV2Listener = new SurveyV2Listener();
        if (panelLayoutHelper.extractor != null) {
            AdFeatureFlags.logError(null, "Tried to override existing v2 survey listener");
        } else {
            panelLayoutHelper.extractor = surveyV2Listener;
        }
    }

    @Override
    public final void validate(FieldMessage configMessage3, AdSlot adSlot, AdOpportunity adOpportunity) throws TimelineException {
        TriggerType forNumber = TriggerType.forNumber(configMessage3.triggerType);
        if (forNumber == null) {
            forNumber = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        // Only the survey-submitted type is accepted; any other type fails with code 4.
        if (forNumber != TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED) {
            throw new TimelineException("Invalid trigger type for v2 SurveyActionTriggerAdapter.", 4);
        }
        // Payload case 9 holds the page key; any other case reads the default key, which has an
        // empty layout id.
        PageKey pageKey = configMessage3.payloadCase == 9 ? (PageKey) configMessage3.payload : PageKey.DEFAULT_INSTANCE;
        if (pageKey.layoutId.isEmpty()) {
            throw new TimelineException("Triggering layout ID cannot be empty in v2 SurveyActionTriggerAdapter.", 4);
        }
    }
}
