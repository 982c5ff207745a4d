/*
 * Gets three survey views from the container's view holder, inflating each only the first time it
 * is needed. It also keeps the checkbox map and the hide handle that the survey click handlers
 * use. Those handlers read the checked entries, route their commands and then call dismiss, which
 * clears the map and starts the hide animation for a pending handle. isEligible decides from a
 * survey model whether the survey qualifies.
 */
package unnamed;

import com.google.android.apps.youtube.music.survey.HatsContainer;
import com.google.android.apps.youtube.music.survey.HatsHorizontalSurvey;
import com.google.android.apps.youtube.music.survey.HatsSurvey;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.HashMap;
import java.util.Map;

public final class HatsSurveyController {
    public final Map checkboxes = new HashMap();
    public final IconResolver preferences;
    SurveyHideHandle pendingAction;
    final HatsHorizontalSurvey horizontalSurvey;
    final HatsContainer container;
    public final CommandRouter2 endpointLogger;
    final HatsSurvey survey;
    final YouTubeTextView titleView;

    public HatsSurveyController(IconResolver iconResolver, CommandRouter2 endpointLogger, HatsContainer container) {
        this.preferences = iconResolver;
        this.endpointLogger = endpointLogger;
        this.container = container;
        SurveyViewHolder stateListener = container.getStateListener();
        // Inflates only when the holder has no cached view, so a view already on the holder is
        // reused instead of being inflated again.
        if (stateListener.titleView == null) {
            stateListener.titleView = (YouTubeTextView) stateListener.inflateSurvey(2131624294);
        }
        this.titleView = stateListener.titleView;

        SurveyViewHolder stateHorizontalSurvey = container.getStateListener();
        if (stateHorizontalSurvey.horizontalSurveyView == null) {
            stateHorizontalSurvey.horizontalSurveyView = (HatsHorizontalSurvey) stateHorizontalSurvey.inflateSurvey(2131624292);
        }
        this.horizontalSurvey = stateHorizontalSurvey.horizontalSurveyView;

        SurveyViewHolder stateSurvey = container.getStateListener();
        if (stateSurvey.surveyView == null) {
            stateSurvey.surveyView = (HatsSurvey) stateSurvey.inflateSurvey(2131624295);
        }
        this.survey = stateSurvey.surveyView;
    }

    /**
     * Any survey type other than 2 is eligible. Type 2 is eligible only when the single-option
     * entry exists, bit 0 of its count is set and its config value maps to 3. A missing config is
     * read as the default instance.
     */
    public static final boolean isEligible(SurveyModel model) {
        int surveyType = model.surveyType;
        boolean result = true;
        if (surveyType == 2) {
            UserSession singleOptionSurvey = model.singleOptionSurvey;
            if (singleOptionSurvey != null && (singleOptionSurvey.count & 1) != 0) {
                CounterMessage3 config = singleOptionSurvey.config;
                int mapped = EnumNumberHelpers.mapInt3((config == null ? CounterMessage3.DEFAULT_INSTANCE : config).count);
                if (mapped != 0 && mapped == 3) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public final void dismiss() {
        // Clears the map first, so checkbox state never carries over into the next survey shown by
        // this controller.
        checkboxes.clear();
        SurveyHideHandle closeHost = this.pendingAction;
        // Runs at most once per handle, because the handle is set to null after the hide animator
        // starts.
        if (closeHost != null) {
            ((SurveyController) closeHost.controller).createHideAnimator().start();
            this.pendingAction = null;
        }
    }
}
