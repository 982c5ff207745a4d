/*
 * Touch listener whose behaviour is chosen by the case id given at construction. The target is
 * cast to the type that case expects, so a mismatched id and target fail with ClassCastException
 * on the first touch. Returning true consumes the event and keeps the view's own touch handling
 * from running; returning false lets the view handle it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class SwitchingTouchListener implements View.OnTouchListener {
    private final int caseId;
    public final Object target;

    public SwitchingTouchListener(Object object, int i) {
        this.caseId = i;
        this.target = object;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        // Ids 0 and 2 return the accessibility check for a Context target. Id 1 chains a view with
        // a gesture handler, id 3 records lift-off coordinates, and any other id takes the
        // padding-aware click path.
        switch (caseId) {
            case 0: {
                Logger3 logger = MiniplayerPresenter.LOG;
                handled = AccessibilityUtils2.isAccessibilityEnabled((Context) target);
                return handled;
            }
            case 1: {
                TouchGestureController controller = (TouchGestureController) target;
                handled = controller.view.onTouchEvent(event);
                GestureHandler gestureDetector = controller.gestureDetector;
                if (gestureDetector == null) {
                    return handled;
                }
                // handleTouch is evaluated first, so the gesture handler sees every event even
                // when the view already handled it. The touch counts as consumed if either one
                // handled it.
                if (!gestureDetector.handleTouch(event) && !handled) {
                    return false;
                }
                return true;
            }
            case 2: {
                Logger3 logger = MiniplayerPresenter.LOG;
                return AccessibilityUtils2.isAccessibilityEnabled((Context) target);
            }
            case 3: {
                // Action 1 is ACTION_UP. Every other action passes through unconsumed, so presses
                // and moves still reach the view.
                if (event.getAction() != 1) {
                    return false;
                }
                TouchSource touchSource = ((TouchForwardingView) target).touchSource;
                // Raw coordinates are screen-relative and truncated toward zero by the cast, so
                // 120.7 becomes 120.
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                // With no tracker the coordinates are dropped, but the click still fires and the
                // event is consumed.
                TouchTracker tracker = touchSource.getTracker();
                if (tracker != null) {
                    ((CoordinateHolder) tracker.xProvider.get()).value = rawX;
                    ((CoordinateHolder) tracker.yProvider.get()).value = rawY;
                    TouchPointListener listener = tracker.listener;
                    if (listener != null) {
                        listener.onTouchPoint(rawX, rawY);
                    }
                }
                // The click fires only after the coordinates are stored, so anything performClick
                // triggers can read this touch point from the holders.
                view.performClick();
                return true;
            }
            default: {
                EngagementPanelController4 panelController = (EngagementPanelController4) target;
                // With the flag on, a touch above the top padding is left unconsumed and no click
                // fires; for example, y 10 with padding 24. Otherwise every event, not only a
                // lift, calls performClick.
                if (panelController.experimentFlags.getBooleanFlagSafe(345, 45794400L, true) && event.getY() < view.getPaddingTop()) {
                    return false;
                }
                view.performClick();
                return true;
            }
        }
    }
}
