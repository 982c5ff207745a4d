/*
 * Touch delegate that forwards events to the delegate view only while the attached view has a
 * window token, reporting success only for events whose truncated position falls inside
 * touchBounds. For example, with touchBounds (0, 0, 100, 50), an event at (120, 10) is still
 * forwarded but returns false.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

public final class ViewTouchDelegate extends TouchDelegate {
   final View attachedView;
   final Rect touchBounds;

   public ViewTouchDelegate(Rect bounds, View delegateView, View attachedView, Rect touchBounds) {
      super(bounds, delegateView);
      this.attachedView = attachedView;
      this.touchBounds = touchBounds;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      boolean inside;
      if (this.attachedView.getWindowToken() == null) {
         inside = false;
      } else {
         super.onTouchEvent(event);
         inside = this.touchBounds.contains((int)event.getX(), (int)event.getY());
      }

      return inside;
   }
}
