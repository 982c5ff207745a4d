/*
 * Holds one view plus the animation flags that the start and end listeners update. The constructor
 * leaves the view reset, hidden and not clickable.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class AnimatedViewHolder {
    public Animator animator;
    public int animationDuration = 300;
    public boolean isAnimating;
    public boolean isLoading;
    public boolean isShown;
    public int lastAnimationTag = -1;
    public final View view;

    public AnimatedViewHolder(View view) {
        this.view = view;
        reset();
        this.isLoading = false;
        this.isAnimating = false;
        view.setClickable(false);
        view.setOnClickListener(null);
    }

    /**
     * Clears translation and scale before setting the view GONE, so the next show starts from the
     * untransformed position.
     */
    public final void reset() {
        View view = this.view;
        view.setTranslationY(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setVisibility(8);
    }
}
