package unnamed;

import android.view.MotionEvent;

// used by ScrollGuardView
interface TouchHandler2
{
    /**
     * Returns the handler's result. A thrown index, argument or null error is read as false.
     */
    boolean dispatchTouch(MotionEvent motionEvent);
}
