/*
 * On a long press, sets the owning swipe listener's longPressed flag first and only then reports a
 * user interaction through that listener's callback.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final ReelSwipeTouchListener owner;

    public LongPressListener(ReelSwipeTouchListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        this.owner.longPressed = true;
        this.owner.callback.onUserInteraction();
    }
}
