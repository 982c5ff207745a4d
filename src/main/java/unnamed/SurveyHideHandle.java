package unnamed;

/**
 * Set on the survey view while a survey shows; dismissing the survey starts the controller's hide
 * animation through it once, then the view drops it.
 */
public final class SurveyHideHandle {
    public final SurveyController controller;

    public SurveyHideHandle(SurveyController controller) {
        this.controller = controller;
    }
}
