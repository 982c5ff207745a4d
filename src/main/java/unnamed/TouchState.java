/*
 * Per-view touch state that fans each event out to an interceptor, a gesture detector and a list
 * of listeners, and holds a touch delegate installed on the parent, which it can remove. It also
 * records the last touch position and can fire a pending scroll event on its controller.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public final class TouchState {
   public float lastX;
   public float lastY;
   public Rect delegateBounds = null;
   public TouchDelegate touchDelegate = null;
   public TouchSlopInterceptor viewListener = null;
   public GestureDetector gestureDetector = null;
   public ScrollController scrollController = null;
   public ArrayList touchListeners = null;

   public final void clearTouchDelegate(View view) {
      if (this.touchDelegate != null) {
         ViewParent parent = view.getParent();
         if (parent instanceof View) {
            View parentView = (View)parent;
            // Below API 29 the parent's current delegate cannot be read, so it is cleared even if
            // another view installed it.
            if (Build.VERSION.SDK_INT < 29) {
               parentView.setTouchDelegate((TouchDelegate)null);
            } else if (parentView.getTouchDelegate() == this.touchDelegate) {
               parentView.setTouchDelegate((TouchDelegate)null);
            }
         }

         this.touchDelegate = null;
      }

   }

   public final boolean handleGenericMotion(MotionEvent event) {
      GestureDetector detector = this.gestureDetector;
      boolean handled = false;
      if (detector != null) {
         if (detector.onGenericMotionEvent(event)) {
            handled = true;
         }
      }

      return handled;
   }

   /**
    * Every listener runs even after one has handled the event, because results are OR-ed rather
    * than short-circuited.
    */
   public final boolean onTouchEvent(View view, MotionEvent event) {
      this.lastX = event.getX();
      this.lastY = event.getY();
      TouchSlopInterceptor interceptor = this.viewListener;
      if (interceptor != null) {
         interceptor.handleTouch(view, event);
      }

      // Claiming ACTION_DOWN whenever a scroll controller exists keeps the rest of the gesture
      // coming to this view.
      boolean handled = event.getActionMasked() == 0 && this.scrollController != null;

      GestureDetector detector = this.gestureDetector;
      if (detector != null) {
         handled |= detector.onTouchEvent(event);
      }

      List listeners = this.touchListeners;
      if (listeners != null) {
         int size = listeners.size();
         for(int index = 0; index < size; ++index) {
            handled |= ((TouchListener)listeners.get(index)).handleTouch(view, event);
         }
      }

      return handled;
   }

   /**
    * Only a RotateScrollController with bit 2 set in scheduledEvents fires: an event built with
    * code 2 goes to its target's dispatch node, the host consumes code 2, and true is returned.
    */
   public final boolean startScrollIfNeeded() {
      ScrollController controller = this.scrollController;
      if (controller != null) {
         RotateScrollController rotateController = (RotateScrollController)controller;
         if ((rotateController.scheduledEvents & 2L) != 0L) {
            rotateController.dispatcher.dispatch(rotateController.target.resolveDispatchNodeId(), rotateController.buildEvent((Object)null, 2L));
            rotateController.host.consumeEvent(2);
            return true;
         }
      }

      return false;
   }
}
