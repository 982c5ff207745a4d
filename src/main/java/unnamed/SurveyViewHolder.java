/*
 * Inflates survey layouts for a HatsContainer and holds the title and survey views that callers
 * fill in afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.survey.HatsContainer;
import com.google.android.apps.youtube.music.survey.HatsHorizontalSurvey;
import com.google.android.apps.youtube.music.survey.HatsSurvey;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class SurveyViewHolder {
    private final HatsContainer container;

    public YouTubeTextView titleView;
    public HatsSurvey surveyView;
    public HatsHorizontalSurvey horizontalSurveyView;

    public SurveyViewHolder(HatsContainer container) {
        this.container = container;
    }

    public final View inflateSurvey(int layoutId) {
        HatsContainer cl = container;
        LayoutInflater inflater = LayoutInflater.from(cl.getContext());
        ViewGroup surveyContainer = cl.surveyContainer;
        // Fails fast when the survey container is missing
        surveyContainer.getClass();
        // The container supplies layout params, but with false the inflated view is not attached,
        // so the caller must add it.
        return inflater.inflate(layoutId, surveyContainer, false);
    }
}
