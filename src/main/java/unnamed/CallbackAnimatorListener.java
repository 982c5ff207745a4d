package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/* Adapter class to turn onAnimationEnd notification into a call to the given callback */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter
{
    final CompletionCallback3 callback;

    public CallbackAnimatorListener(CompletionCallback3 callback)
    {
        this.callback = callback;
    }

    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        // Also runs after cancel, because Animator calls onAnimationEnd after onAnimationCancel.
        callback.onComplete();
    }
}
