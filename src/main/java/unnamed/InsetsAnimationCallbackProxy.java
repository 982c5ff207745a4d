/*
 * Adapts platform insets animation events to an AnimationCallback. Each platform animation is
 * mapped to one ValueHolder7, created on first use by getWrapper and dropped from the map in
 * onEnd. onProgress sets each running wrapper's position from its animation's fraction, gathers
 * the wrappers into one reused list, and passes the callback an unmodifiable view of it together
 * with compat insets. onStart lets the callback adjust an InsetsAnimationBounds and returns the
 * resulting lower and upper bounds to the platform.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.core.view.WindowInsetsCompat;

// Forwards platform insets animation events to an AnimationCallback, reusing one wrapper per animation.
public final class InsetsAnimationCallbackProxy extends WindowInsetsAnimation.Callback {
    private final AnimationCallback callback;
    private final HashMap wrappers;
    /**
     * View created once over tmpRunning; the same object is handed to every onProgress call.
     */
    private List runningAnimations;
    /**
     * Reused buffer, allocated on the first onProgress and cleared on each later one.
     */
    private ArrayList tmpRunning;

    public InsetsAnimationCallbackProxy(final AnimationCallback callback) {
        super(0);
        this.wrappers = new HashMap();
        this.callback = callback;
    }

    private final ValueHolder7 getWrapper(final WindowInsetsAnimation anim) {
        final HashMap<WindowInsetsAnimation, ValueHolder7> wrappers = this.wrappers;
        // A missing entry creates the wrapper here, so onPrepare, onStart, onProgress and onEnd
        // for one animation all share the same wrapper.
        ValueHolder7 animationController = wrappers.get(anim);
        if (animationController == null) {
            animationController = new ValueHolder7(anim);
            wrappers.put(anim, animationController);
        }
        return animationController;
    }

    public final void onEnd(final WindowInsetsAnimation anim) {
        this.callback.onEnd(this.getWrapper(anim));
        // Removed only after the callback returns, so onEnd still sees the same wrapper as earlier
        // events, and finished animations do not stay in the map.
        this.wrappers.remove(anim);
    }

    public final void onPrepare(final WindowInsetsAnimation anim) {
        this.callback.onPrepare(this.getWrapper(anim));
    }

    public final WindowInsets onProgress(final WindowInsets insets, final List runningAnimations) {
        final ArrayList previousRunning = this.tmpRunning;

        if (previousRunning == null) {
            ArrayList<ValueHolder7> newRunning = new ArrayList(runningAnimations.size());
            this.tmpRunning = newRunning;
            this.runningAnimations = DesugarCollections
                    .unmodifiableList(newRunning);
        } else {
            previousRunning.clear();
        }

        // Walks from last to first, so wrappers are stored in reverse order: a running list [A, B]
        // gives [wrapper B, wrapper A].
        for (int i = runningAnimations.size() - 1; i >= 0; --i) {
            final WindowInsetsAnimation animation = (WindowInsetsAnimation) runningAnimations.get(i);
            final ValueHolder7 wrapper = this.getWrapper(animation);
            wrapper.setPosition(animation.getFraction());
            this.tmpRunning.add(wrapper);
        }

        final AnimationCallback animationCallback = this.callback;
        final WindowInsetsCompat wrap = WindowInsetsCompat.toWindowInsetsCompat(insets, null);
        animationCallback.onProgress(wrap, this.runningAnimations);
        // The platform gets back insets converted from the same compat object the callback
        // received.
        return wrap.toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(final WindowInsetsAnimation animation, final WindowInsetsAnimation.Bounds bounds) {
        final ValueHolder7 wrapper = getWrapper(animation);
        final InsetsAnimationBounds insetsAnimationBounds = new InsetsAnimationBounds(bounds);
        callback.onStart(wrapper, insetsAnimationBounds);
        final Insets lowerBound = insetsAnimationBounds.lowerBound;
        final Insets upperBound = insetsAnimationBounds.upperBound;
        return new WindowInsetsAnimation.Bounds(lowerBound.toPlatformInsets(), upperBound.toPlatformInsets());
    }
}
