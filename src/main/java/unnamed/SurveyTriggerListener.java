/*
 * Listens on a ForegroundState registry for success and failure callbacks while registered. A
 * success sets wasShown, which stays set from then on. A later failure shows the pending survey,
 * if one is held, with mode 2.
 */
package unnamed;

public final class SurveyTriggerListener implements ActionCallback6 {
    private final SurveyController host;
    private final ForegroundState surveyRegistry;

    public AppConfig pendingSurvey;
    private boolean wasShown;

    public SurveyTriggerListener(SurveyController host, ForegroundState surveyRegistry) {
        this.host = host;
        this.surveyRegistry = surveyRegistry;
    }

    @Override
    public final void onSuccess() {
        wasShown = true;
    }

    @Override
    public final void onFailure() {
        // Before any success a failure does nothing, and clearPendingSurvey also stops it from
        // showing anything.
        if (wasShown) {
            AppConfig pendingSurvey = this.pendingSurvey;
            if (pendingSurvey != null) {
                host.showSurvey(pendingSurvey, 2);
            }
        }
    }

    public final void clearPendingSurvey() {
        pendingSurvey = null;
    }

    public final void registerListener() {
        surveyRegistry.addListener(this);
    }

    public final void unregisterListener() {
        surveyRegistry.removeListener(this);
    }
}
