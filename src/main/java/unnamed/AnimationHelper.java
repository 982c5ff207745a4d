/*
 * Contract for fading a view in or out over a duration with a completion callback, and for
 * cancelling animations.
 */
package unnamed;

import android.view.View;

public interface AnimationHelper
{
    void fadeIn(View view, long duration, CompletionCallback3 completionCallback);

    void fadeOut(View view, long duration, CompletionCallback3 completionCallback);

    void cancelAnimation(View view);

    void clearAnimations();
}
