/*
 * Routes each touch among the registered TapGestureDetectors. The detector that last accepted an
 * event receives events first. When it declines, the others are offered the event in list order,
 * skipping the one that just declined. The first to accept becomes current, and every other
 * detector is reset. When none accept, true is returned only for ACTION_DOWN with a non-empty
 * list, so the view keeps receiving the rest of the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TouchDispatcher2 implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final TapGestureDetector currentDetector = this.currentDetector;
        boolean handled;
        TapGestureDetector previousDetector;
        if (currentDetector != null) {
            handled = currentDetector.onTouchEvent(view, motionEvent);
            previousDetector = null;
            // A detector that declines loses its current status and is skipped only for this one
            // event.
            if (!handled) {
                previousDetector = this.currentDetector;
                this.currentDetector = null;
            }
        }
        else {
            previousDetector = null;
            handled = false;
        }
        boolean result = handled;
        if (!handled) {
            final List detectors = this.detectors;
            final Iterator iterator = detectors.iterator();
            TapGestureDetector newDetector = null;
            while (iterator.hasNext()) {
                final TapGestureDetector candidate = (TapGestureDetector)iterator.next();
                if (candidate == previousDetector) {
                    continue;
                }
                if (candidate.onTouchEvent(view, motionEvent)) {
                    newDetector = candidate;
                    break;
                }
            }
            // For example, with detectors A and B, if current A declines an UP and B accepts it, B
            // becomes current, A is reset, and true is returned.
            if (newDetector != null) {
                this.currentDetector = newDetector;
                // Resetting every other detector, including the one that just declined, drops
                // their half-tracked gestures so only the new current detector holds state.
                for (final TapGestureDetector detector : (List<TapGestureDetector>)detectors) {
                    if (detector != newDetector) {
                        detector.reset();
                    }
                }
                result = true;
            }
            else {
                // Claim the gesture on ACTION_DOWN so the detectors keep receiving its events.
                result = !detectors.isEmpty() && motionEvent.getActionMasked() == 0;
            }
        }
        return result;
    }
    
    public final List detectors = new ArrayList<>();
    private TapGestureDetector currentDetector;
    public View view;
}
