/*
 * Makes the survey visible as soon as its show animation starts, so the animated views are on
 * screen from the first frame.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SurveyShowAnimatorListener extends AnimatorListenerAdapter {
    final SurveyController owner;

    public SurveyShowAnimatorListener(SurveyController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Marks the owner visible before its views are shown, for code that reads isVisible during
        // the animation.
        owner.isVisible = true;
        CommonUtils.setVisibleOrGone(owner.surveyParent, true);
        CommonUtils.setVisibleOrGone(owner.getHatsContainer(), true);
    }
}
