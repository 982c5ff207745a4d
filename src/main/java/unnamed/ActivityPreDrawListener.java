/*
 * A pre-draw listener that, on each pre-draw pass while its view is still reachable, posts a Task5
 * built from this listener and that view. It holds the activity and the view only weakly, so
 * neither is kept alive by it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.lang.ref.WeakReference;

public final class ActivityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference activityRef;
    private final WeakReference viewRef;

    public ActivityPreDrawListener(MusicActivity musicActivity, View view) {
        this.activityRef = new WeakReference(musicActivity);
        this.viewRef = new WeakReference(view);
    }

    @Override
    public final boolean onPreDraw() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.post(new Task5(this, view, 18));
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
