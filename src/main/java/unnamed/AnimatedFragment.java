/*
 * Animates a dialog's content and background views in or out over 300 ms, and fills an optional
 * header with a close button and a formatted title. Subclasses supply the two views.
 * animateVisibility ends any running set, builds and starts a new AnimatorSet, then notifies
 * controller and router, so both must be set before the first call.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

public abstract class AnimatedFragment extends DialogFragment implements VisibilityListener3 {
    /**
     * The set last started by animateVisibility, kept so the next call can end it.
     */
    private AnimatorSet animator;
    public int slideOffset;
    public boolean slideEnabled;
    protected RefreshListener presenter = new DefaultRefreshListener();
    public StickerEditListener controller;
    public LayersInteractionLoggerProvider router;

    public final void animateVisibility(boolean visible, Animator.AnimatorListener listener) {
        Animator backgroundAnimator;
        AnimatorSet set;

        // end() jumps the running animators to their final values, so the new set starts from a
        // settled position.
        if (animator != null && animator.isRunning()) animator.end();

        // Shown means alpha 1 and translationY 0; hidden means alpha 0 and translationY equal to
        // slideOffset, e.g. 200 leaves the views shifted by 200 px.
        float alpha =  visible != true ? 0F : 1F;
        int offset = visible ?  0 : slideOffset;
        // With sliding on, the views only translate and keep their alpha; otherwise the background
        // fades while the content both fades and translates.
        if (slideEnabled) {
            backgroundAnimator = ObjectAnimator.ofFloat(getBackgroundView(), View.TRANSLATION_Y, offset).setDuration(300);
            Animator topAnimator = ObjectAnimator.ofFloat(getContentView(), View.TRANSLATION_Y, offset).setDuration(300);
            Animator bottomAnimator = ObjectAnimator.ofFloat(getContentView(), View.TRANSLATION_Y, offset).setDuration(300);
            set = new AnimatorSet();
            set.playTogether(Arrays.asList(backgroundAnimator, topAnimator, bottomAnimator));

        } else {
            backgroundAnimator = ObjectAnimator.ofFloat(getBackgroundView(), View.ALPHA, alpha).setDuration(300);
            Animator translationAnimator = ObjectAnimator.ofFloat(getContentView(), View.TRANSLATION_Y, offset)
                    .setDuration(300);
            Animator alphaAnimator = ObjectAnimator.ofFloat(getContentView(), View.ALPHA, alpha).setDuration(300);
            set = new AnimatorSet();
            set.playTogether(Arrays.asList(backgroundAnimator, translationAnimator, alphaAnimator));
        }
        // The caller's listener is used only when showing; when hiding it is ignored and
        // HideAnimatorListener2 is attached instead.
        if (visible) {
            if (listener != null) {
                set.addListener(listener);
            }
        } else {
            set.addListener(new HideAnimatorListener2(this, 0));
        }
        set.start();
        animator = set;
        // These callbacks run right after start(), not when the animation finishes.
        if (visible) {
            controller.onShown();
        } else {
            router.getLayersInteractionLogger().logHidden();
            controller.onEditCancelled();
        }
    }

    protected abstract View getContentView();

    protected abstract View getBackgroundView();

    /**
     * Each header part is bound only when its argument is non-null, and view must contain the
     * looked-up ID or the following calls throw.
     */
    protected final void bindHeader(CloseButtonSpec closeButton, ItemRepository titleText, View view) {
        if (closeButton != null) {
            ImageView closeBtn = (ImageView) view.findViewById(2131430527);
            closeBtn.setOnClickListener(new ClickHandler6((Object)this, 2 ));
            closeBtn.setVisibility(View.VISIBLE);
        }

        if (titleText != null) {
            TextView headerTitle = (TextView) view.findViewById(2131430530);
            CharSequence title = TextFormatter.format(null, titleText, null, false);
            headerTitle.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 2 is DialogFragment.STYLE_NO_FRAME. Because presenter is replaced here, the
        // default listener is only in place before onCreate.
        setStyle(2, 2132083494);
        presenter = new FragmentPresenter(this);
    }
}
