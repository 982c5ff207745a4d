/*
 * Forwards the end of a view property animation to a completion callback, whichever view finished.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class CompletionAdapter extends ViewPropertyAnimatorListenerAdapter
{
    final CompletionCallback3 callback;

    public CompletionAdapter(CompletionCallback3 callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(View view)
    {
        callback.onComplete();
    }
}
