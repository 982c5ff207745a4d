/*
 * Builds and drives a bottom message bar. make walks up from a view to find a host layout,
 * inflates the bar into a new controller and fills in its title and message. Turns on screen are
 * coordinated through the shared ImageLoadQueue singleton. enqueue asks the queue for a turn with
 * the stored duration and manager, while removeFromQueue and dismiss act on the queue's current
 * and pending entries under its lock. show slides the bar up over 250 ms, and dismiss detaches it,
 * resets any callback and lets a waiting entry become current.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.mealbar.MusicMealbar$MealbarLayout;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

public final class MealbarController {
    /**
     * One interpolator and one handler are shared by all bars; the handler uses the main looper,
     * so its callback runs on the UI thread.
     */
    public static final Interpolator interpolator = new FastOutSlowInInterpolator();
    public static final Handler handler = new Handler(Looper.getMainLooper(), new MealbarHandlerCallback(0));
    public final ViewGroup parent;
    public final MusicMealbar$MealbarLayout mealbarView;
    public MusicVideoUtils callback;
    public final MealbarQueueCallback lifecycleCallback;
    private SnackbarPresenter manager;
    private int duration;

    public final ImageView getIcon() {
        // Makes the left icon visible (0) before returning it, so callers can set an image on it
        // directly; hideIcon sets it to gone (8).
        ImageView iconView = mealbarView.leftIcon;
        iconView.setVisibility(0);
        return iconView;
    }

    public static MealbarController make(View inputView, CharSequence mealbarTitle, CharSequence mealbarMessage, SnackbarPresenter manager) {
        // Each FrameLayout passed on the way up replaces the remembered host. A CoordinatorLayout
        // further up still wins, unless a frame with the fixed id ended the walk first. If neither
        // type is found, the method throws.
        View current = inputView;
        ViewGroup parentView = null;
        // Walk up to the nearest coordinator layout, or the content frame as a fallback.
        do {
            if (current instanceof CoordinatorLayout) {
                parentView = (CoordinatorLayout) current;
                break;
            } else if (current instanceof FrameLayout) {
                parentView = (FrameLayout) current;
                if (current.getId() == 16908290) {
                    break;
                }
            }
            if (current != null) {
                ViewParent parent = current.getParent();
                current = parent instanceof View ? (View) parent : null;
            }
        } while (current != null);
        if (parentView != null) {
            MealbarController mealbar = new MealbarController(parentView);
            MusicMealbar$MealbarLayout mealbarView = mealbar.mealbarView;
            UiUtil.setTextOrHide(mealbarView.titleText, mealbarTitle);
            mealbarView.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
            mealbarView.subtitleText.setClickable(false);
            mealbarView.subtitleText.setText(mealbarMessage);
            // A bar without a title gets a different color for its message text.
            if (TextUtils.isEmpty(mealbarTitle)) {
                int textColor = inputView.getContext().getColor(2131103743);
                mealbarView.subtitleText.setTextColor(textColor);
            }
            // Bars built by make use duration 1 rather than the constructor's 3.
            mealbar.duration = 1;
            mealbar.manager = manager;
            return mealbar;
        }
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    public MealbarController(ViewGroup inputParent) {
        this.duration = 3;
        this.lifecycleCallback = new MealbarQueueCallback(this);
        this.parent = inputParent;
        // Inflated with attachToRoot false, so the bar is not added to parent here.
        mealbarView = (MusicMealbar$MealbarLayout) LayoutInflater.from(parent.getContext()).inflate(2131624505, inputParent, false);
    }

    public final void hideIcon() {
        mealbarView.leftIcon.setVisibility(8);
    }

    public final void show() {
        // Starts one bar height below its resting place and animates back to 0, so the bar slides
        // in from below.
        mealbarView.setTranslationY(mealbarView.getHeight());
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(mealbarView);
        animator.translationY(0.0f);
        animator.setInterpolator(interpolator);
        animator.setDuration(250L);
        animator.setListener(new ShowAnimationListener(this));
        animator.start();
    }

    public final void removeFromQueue() {
        ImageLoadQueue queue = ImageLoadQueue.getInstance();
        MealbarQueueCallback lifecycleCallback = this.lifecycleCallback;
        // The queue is a shared singleton, so its current and pending slots are checked only under
        // its lock.
        synchronized (queue.lock) {
            if (queue.isCurrent(lifecycleCallback)) {
                ImageLoadQueue.dispatchTo(queue.current);
            }
            if (queue.isPending(lifecycleCallback)) {
                ImageLoadQueue.dispatchTo(queue.pending);
            }
        }
    }

    public final void dismiss() {
        // After removing the view, the queue's current slot is cleared only when this bar holds
        // it, and a waiting entry is then promoted.
        parent.removeView(mealbarView);
        MusicVideoUtils musicVideoUtils = callback;
        if (musicVideoUtils != null) {
            musicVideoUtils.reset();
        }
        MealbarQueueCallback closeConfirmationHost = this.lifecycleCallback;
        ImageLoadQueue queue = ImageLoadQueue.getInstance();
        synchronized (queue.lock) {
            if (queue.isCurrent(closeConfirmationHost)) {
                queue.current = null;
                if (queue.pending != null) {
                    queue.promotePending();
                }
            }
        }
    }

    public final void enqueue() {
        // Requests a turn with this bar's duration; the queue later reaches the bar through
        // lifecycleCallback.
        ImageLoadQueue.getInstance().request(duration, lifecycleCallback, manager);
    }

    public final void bindActionButton(ShelfPresenter3 imageLoader, LargeRendererRequest imageRequest, View.OnClickListener onClickListener) {
        bindButton(mealbarView.leftText, imageLoader, 27, imageRequest, onClickListener);
    }

    public final void bindButton(View view, ShelfPresenter3 imageLoader, int iconSize, LargeRendererRequest imageRequest, View.OnClickListener onClickListener) {
        // A null request hides the view (8) and drops its listener. Otherwise the view is shown
        // and the loader renders the request at iconSize, with clicks wrapped in an
        // ActionClickListener bound to this controller.
        if (imageRequest == null) {
            view.setVisibility(8);
            view.setOnClickListener(null);
        } else {
            ViewCompat.setAccessibilityDelegate(view, new MealbarButtonDelegate());
            view.setVisibility(0);
            imageLoader.bindView(view, null, new ActionClickListener(this, onClickListener, 15, null), null, false).render(new PresentContext(), imageRequest, iconSize);
        }
    }
}
