/*
 * Creates an AnimatorSet and collects two LottieAnimationView references from a root view by
 * resource id, exposing all three as final fields. The constructor also calls findViewById for six
 * more ids but keeps none of the results.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.LottieAnimationView;

public final class ShortsEditTransitionViews {
    public final LottieAnimationView primaryLottie;
    public final LottieAnimationView secondaryLottie;
    public final AnimatorSet transitionAnimator;

    static {
        new PathInterpolator(0.2f, 0.0f, 0.6f, 1.0f);
    }

    public ShortsEditTransitionViews(View view) {
        this.transitionAnimator = new AnimatorSet();
        // The cast throws ClassCastException if an id resolves to a view of another type; an id
        // that is not found leaves the field null.
        this.primaryLottie = (LottieAnimationView) view.findViewById(2131430362);
        this.secondaryLottie = (LottieAnimationView) view.findViewById(2131430361);
        view.findViewById(2131429663);
        view.findViewById(2131429606);
        view.findViewById(2131427579);
        view.findViewById(2131431019);
        view.findViewById(2131427743);
        view.findViewById(2131429177);
    }
}
