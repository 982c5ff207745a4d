package unnamed;

import android.view.View;

/**
 * Start, end and cancel of a view animation, as ViewAnimationListener forwards them from the
 * animator; only the end passes the animated view.
 */
public interface AnimatorCallbacks {
    void onStart();

    void onEnd(View view);

    void onCancel();
}
