/*
 * Sends window-insets animation events down a view tree to callbacks stored as view tags, and
 * holds shared interpolators for those animations. Each dispatcher first looks for a callback on
 * the view through getAnimationCallback. For progress, end and start, a found callback takes the
 * event and the walk stops there. With no callback, the walk recurses into ViewGroup children in
 * index order. Prepare differs: it records the insets on callbacks and keeps walking below them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationImpl extends InsetsAnimationBase
{
    public static final Interpolator OVERSHOOT_INTERPOLATOR;
    public static final Interpolator CURVE_INTERPOLATOR;
    public static final Interpolator DECELERATE_INTERPOLATOR;
    public static final Interpolator ACCELERATE_INTERPOLATOR;

    static {
        // Both control points have x 0 and one has y 1.1, so the curve rises past 1 and then
        // settles back at 1, overshooting its target.
        OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        CURVE_INTERPOLATOR = new CurveInterpolator();
        // A factor of 1.5 gives 1-(1-t)^3 for decelerate and t^3 for accelerate; at t = 0.5 these
        // are 0.875 and 0.125.
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
        ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);
    }

    static WindowInsets applyWindowInsets(final View view, final WindowInsets windowInsets) {
        // Without this tag the view's own inset handling runs and its result is returned; with the
        // tag the insets pass through unchanged.
        if (view.getTag(2131430644) == null) {
            return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
    }

    static InsetsAnimationCallback getAnimationCallback(final View view) {
        // A tag that is missing or not a ValueHolder8 yields null, which sends the dispatchers on
        // into the view's children.
        final Object tag = view.getTag(2131430653);
        if (tag instanceof ValueHolder8) {
            return ((ValueHolder8)tag).callback;
        }
        return null;
    }

    static void dispatchProgress(final View view, final InsetsSnapshot insets, final List list) {
        final InsetsAnimationCallback animationCallback = getAnimationCallback(view);
        // A callback found here takes the event for its whole subtree, so its descendants are not
        // visited.
        if (animationCallback != null) {
            animationCallback.onProgress(insets, list);
            return;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    static void dispatchEnd(final View view, final InsetsAnimation animation) {
        final InsetsAnimationCallback animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.onEnd(animation);
            return;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchEnd(viewGroup.getChildAt(i), animation);
            }
        }
    }

    // Every callback in the tree receives the insets; only the first one found is prepared.
    static void dispatchPrepare(final View view, final InsetsAnimation animation, final InsetsSnapshot insets, boolean dispatched) {
        final InsetsAnimationCallback animationCallback = getAnimationCallback(view);
        if (animationCallback == null) {
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup)view;
                for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                    dispatchPrepare(viewGroup.getChildAt(i), animation, insets, dispatched);
                }
            }
        }
        else {
            animationCallback.insets = insets;
            // dispatched is passed by value, so setting it to true only reaches this callback's
            // descendants; a sibling branch still sees the caller's value.
            if (!dispatched) {
                animationCallback.onPrepare(animation);
                dispatched = true;
            }
            // The walk continues below a callback, so nested callbacks also get the insets even
            // when they are not prepared.
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup2 = (ViewGroup)view;
                for (int j = 0; j < viewGroup2.getChildCount(); ++j) {
                    dispatchPrepare(viewGroup2.getChildAt(j), animation, insets, dispatched);
                }
            }
        }
    }

    public static void dispatchStart(final View view, final InsetsAnimation animation, final AnimationBounds bounds) {
        final InsetsAnimationCallback animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.onStart(animation, bounds);
            return;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchStart(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public InsetsAnimationImpl(final int type, final Interpolator interpolator, final long duration) {
        super(type, interpolator, duration);
    }
}
