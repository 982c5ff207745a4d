package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A traced fragment's tracer: each lifecycle callback of its host opens a section on the calling
 * thread's trace through {@link Tracing} (the callback ends it with {@link Tracing#end} or closes
 * the returned scope), and it holds the animation refs the host hands on. A child fragment with no
 * animation ref takes its parent's.
 */
public final class FragmentCallbacksTraceManager {

    /** The fragment whose callbacks are traced. */
    public final Fragment host;

    /** The animation ref of the host; null until one is set or taken from the parent. */
    public AnimationRef animationRef;

    /** The ref a back press uses (setBackPressRef). */
    public AnimationRef backPressRef;

    /** Whether a transition was last set on the host (set...Transition). */
    private boolean transitionSet;

    public FragmentCallbacksTraceManager(Fragment host) {
        this.host = host;
    }

    /** Opens the section of a lifecycle callback. */
    public TraceScope begin() {
        return Tracing.beginScope();
    }

    /**
     * Opens the section of a callback named by the caller ("Fragment:onActivityResult",
     * "DialogFragment:onDismiss" ...); the sections here keep no names, so the name is not read.
     */
    public TraceScope startTrace(String name) {
        return Tracing.beginScope();
    }

    /** Opens the section of onCreateAnimation / onCreateAnimator for the given transit and animation. */
    public TraceScope traceAnimation(int transit, int nextAnim) {
        return Tracing.beginScope();
    }

    /**
     * Sets the animation ref. The host passes true when it takes its parent's ref, and its own
     * flag when setAnimationRef is called on it; the refs here are only handed on, so the flag is
     * not read.
     */
    public void setAnimationRef(AnimationRef animationRef, boolean fromParent) {
        this.animationRef = animationRef;
    }

    /** Records whether a transition is set on the host; called before the host's super setter. */
    public void markTransition(boolean transitionSet) {
        this.transitionSet = transitionSet;
    }
}
