/*
 * Slides a panel up out of view or back down in response to RecyclerView scroll callbacks.
 * Experiment flags choose the rule. In one mode onScrolled adds up dy and the decision comes when
 * the list goes idle. In the other mode onScrolled records the direction of the last large step
 * and the decision comes when a drag ends. Another flag makes onScrolled ignore movement outside a
 * user drag. hide and show both rebuild the one shared AnimatorSet before starting it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public final class ScrollHidingPanel extends RecyclerView.OnScrollListener {
    public View panel;
    public boolean enabled;
    public RecyclerView recyclerView;
    private final ExperimentFlags experiments;
    private int scrollState;
    // 1: scrolled past the threshold one way, 2: the other way, 3: no movement.
    private int lastDirection;
    private int accumulatedDy;
    private final AnimatorSet animatorSet = new AnimatorSet();
    private boolean dragging;

    public ScrollHidingPanel(ExperimentFlags experiments) {
        this.experiments = experiments;
        scrollState = RecyclerView.SCROLL_STATE_IDLE;
        lastDirection = 3;
        accumulatedDy = 0;
    }

    public void hide(Animator.AnimatorListener listener) {
        // isHidden treats a measured height of zero as hidden, so hide runs only for a panel with
        // height and show only for one without.
        if (isHidden() || panel == null) {
            return;
        }
        Resources res = panel.getContext().getResources();
        View panel = this.panel;
        int width = res.getDimensionPixelSize(R.dimen.floating_player_landscape_width);
        float translationFrom = 0.0f;
        // Y translation goes from 0 to minus the width dimension, while the second animator runs
        // from the offset down to 0.
        float scannerTranslationFrom = -width;
        int translationFromId = computeOffsetPx(res);
        int translationToId = 0;

        animateTranslation(panel, translationFrom, scannerTranslationFrom, translationFromId, translationToId);
        AnimatorSet animatorSet = this.animatorSet;
        // The listener is added after animateTranslation because that call removes all listeners
        // from the shared set.
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    public void hide() {
        this.hide(new EmptyAnimatorListener());
    }

    public void show() {
        if (isHidden() && panel != null) {
            Resources res = panel.getContext().getResources();
            View panel = this.panel;
            // show plays hide in reverse: Y goes from minus the width back to 0 and the second
            // value goes from 0 up to the offset, with no listener.
            int translationFrom = -res.getDimensionPixelSize(R.dimen.floating_player_landscape_width);
            float scannerTranslationFrom = 0;
            int translationFromId = 0;
            int translationToId = computeOffsetPx(res);

            animateTranslation(panel, (float) translationFrom, scannerTranslationFrom, translationFromId, translationToId);
            this.animatorSet.start();
        }
    }

    private int computeOffsetPx(Resources res) {
        // A non-zero flag value is read as dp and converted with the display density, truncating;
        // for example, 24 dp at density 2.0 gives 48 px. Zero falls back to the offset dimension
        // resource.
        double dp = experiments.getDoubleFlag(0, 45418033L, 0.0);
        if (dp != 0.0) {
            float px = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, res.getDisplayMetrics());
            return (int) px;
        }
        return res.getDimensionPixelSize(R.dimen.floating_player_landscape_offset);
    }

    public boolean isHidden() {
        return panel != null && panel.getMeasuredHeight() == 0;
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        boolean fixEnabled = experiments
                .getBooleanFlagSafe(16, 45692907L, false);
        if (fixEnabled) {
            // dragging turns on when a drag starts and off only at idle, so a fling that settles
            // after the drag still counts.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragging = true;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dragging = false;
            }
        }

        // Decide from the distance accumulated since the list was last idle.
        if (experiments
                .getBooleanFlagSafe(14, 45491557L, false)) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && panel != null) {
                Resources res = panel.getContext().getResources();
                int forceShowThreshold =
                        res.getDimensionPixelSize(R.dimen.floating_player_landscape_accumulated_height_threshhold_to_force_show);
                // With a threshold of 100 px, a sum of 150 hides, -20 shows and 50 leaves the
                // panel alone; the sum then restarts from 0.
                if (accumulatedDy >= forceShowThreshold) {
                    hide();
                } else if (accumulatedDy < 0) {
                    show();
                }
                accumulatedDy = 0;
            }
        } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            if (lastDirection == 1) {
                hide();
            } else if (lastDirection == 2) {
                show();
            }
        }
        scrollState = newState;
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean fixEnabled = experiments.getBooleanFlagSafe(16, 45692907L, false);
        if (fixEnabled && !dragging) {
            return;
        }

        boolean fixEnabled2 = experiments.getBooleanFlagSafe(14, 45491557L, false);
        if (fixEnabled2) {
            boolean shouldReset = experiments.getBooleanFlagSafe(17, 45692908L, false);
            // Opposite signs make the product negative, so a reversal drops the old sum; for
            // example, a sum of 80 followed by dy -10 becomes -10.
            if (shouldReset && accumulatedDy * dy < 0) {
                accumulatedDy = 0;
            }
            accumulatedDy += dy;
        } else {
            if (panel == null) {
                return;
            }
            Resources res = panel.getContext().getResources();
            int minDy = res.getDimensionPixelSize(R.dimen.floating_player_landscape_height_threshhold_change_state);

            int newState;

            // With minDy 10, dy 12 records 1, dy -15 records 2, dy 0 records 3 and dy 5 keeps the
            // previous direction.
            if (dy >= minDy) {
                newState = 1;
            } else if (dy <= -minDy) {
                newState = 2;
            } else if (dy == 0) {
                newState = 3;
            } else {
                return;
            }
            lastDirection = newState;
        }
    }

    private void animateTranslation(View view, float translationFrom, float scannerTranslationFrom,
                                    int translationFromId, int translationToId) {
        AnimatorSet animatorSet = this.animatorSet;
        // Listeners are removed before cancel, so a listener from an earlier hide is not called
        // when that run is cut short.
        animatorSet.removeAllListeners();
        animatorSet.cancel();

        ObjectAnimator translationAnimator =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationFrom, scannerTranslationFrom);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(translationFromId, translationToId);
        valueAnimator.addUpdateListener(new AnimatorUpdateRouter(view, 20, null));
        animatorSet.playTogether(translationAnimator, valueAnimator);
    }
}
