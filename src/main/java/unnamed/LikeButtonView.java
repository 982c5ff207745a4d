package unnamed;

import android.animation.AnimatorSet;
import androidx.core.view.ViewCompat;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

public final class LikeButtonView {
    /**
     * Index 0 holds the label for the inactive state and index 1 the label for the active state;
     * setStateWithLabels picks between them.
     */
    private static final int[] likeLabelIds = {2132017267, 2132017376};
    private static final int[] dislikeLabelIds = {2132017228, 2132017375};
    protected final View view;
    protected final boolean isDislike;
    protected final boolean active;

    public LikeButtonView(View rootView, boolean isDislike) {
        // A root without the matching container gives null, which throws at setVisibility below.
        // Both ids must therefore exist in the layout.
        view = rootView.findViewById(isDislike ? R.id.dislike_container : R.id.like_container);
        this.isDislike = isDislike;
        active = true;
        if (view instanceof ImageView) ((ImageView) view).setImageResource(true != isDislike ? R.drawable.quantum_ic_thumb_up_white_24 : R.drawable.quantum_ic_thumb_down_white_24);
        // The view starts INVISIBLE, keeping its layout space until bindButton makes it visible or
        // GONE.
        view.setVisibility(4);
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityEventFilter());
    }

    /**
     * True only when the view kind matches the status; INDIFFERENT is never active.
     */
    private final boolean shouldShowActive(LikeStatus status) {
        boolean dislike = this.isDislike;
        int likeMatch = !dislike && status == LikeStatus.LIKE ? 1 : 0;
        int dislikeMatch = dislike && status == LikeStatus.DISLIKE ? 1 : 0;
        return likeMatch != 0 || dislikeMatch != 0;
    }

    public final void setDescription(CharSequence description) {
        view.setContentDescription(description);
    }

    public final void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public final void setStateWithDescription(LikeStatus status, boolean animate) {
        applyState(status, animate);
        int labelRes = isDislike ? dislikeLabelIds[shouldShowActive(status) ? 1 : 0] : true != shouldShowActive(status) ? R.string.accessibility_like_button : R.string.accessibility_like_button_liked;
        setDescription(view.getResources().getString(labelRes));
    }

    public final void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * The like view is selected only for ordinal 0 and the dislike view only for ordinal 1. Only a
     * selected like view gets the pop animation.
     */
    protected final void applyState(LikeStatus status, boolean animate) {
        if (!isDislike) {
            int ordinal = status.ordinal();
            if (ordinal != 0) {
                View target = this.view;
                if (ordinal == 1) {
                    target.setSelected(false);
                } else {
                    target.setSelected(false);
                    if (animate) target.clearAnimation();
                }
            } else {
                View target = this.view;
                target.setSelected(true);
                if (animate) {
                    target.clearAnimation();
                    // Briefly scales the button up, then back to normal size.
                    if (target.getWidth() != 0 && target.getHeight() != 0) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.25F});
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.25F});
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(animator, animator1);
                        set.setDuration(50L);
                        AnimatorSet set2 = new AnimatorSet();
                        set2.playTogether(ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.0F}), ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.0F}));
                        set2.setDuration(350L);
                        AnimatorSet set4 = new AnimatorSet();
                        set4.playSequentially(set, set2);
                        set4.start();
                    }
                }
            }
        } else {
            int ordinal = status.ordinal();
            View target = this.view;
            if (ordinal != 1) {
                target.setSelected(false);
            } else {
                target.setSelected(true);
            }
        }
    }

    public final void setStateWithLabels(LikeStatus status, boolean animate) {
        applyState(status, animate);
        int[] labelIds;
        if (isDislike) {
            labelIds = dislikeLabelIds;
        } else {
            labelIds = likeLabelIds;
        }
        Resources resources = view.getResources();
        setDescription(shouldShowActive(status) ? resources.getString(labelIds[1]) : resources.getString(labelIds[0]));
    }
}
