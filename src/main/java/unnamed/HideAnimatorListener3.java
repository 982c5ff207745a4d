package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class HideAnimatorListener3 extends AnimatorListenerAdapter {
    final SurveyController owner;

    public HideAnimatorListener3(SurveyController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Visibility stays true until the hide animation ends, and then the container and the
        // parent are hidden.
        owner.isVisible = false;
        CommonUtils.setVisibleOrGone(owner.getHatsContainer(), false);
        CommonUtils.setVisibleOrGone(owner.surveyParent, false);
    }
}
