/*
 * ListView that stops its ancestors from intercepting touches whenever it is scrolled away from
 * its top, so a parent takes gestures only at the top.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public final class DisallowInterceptListView extends ListView {

  public DisallowInterceptListView(Context context) {
    super(context);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (getChildCount() != 0 && (getFirstVisiblePosition() != 0 || getChildAt(0).getTop() != 0)) {
      requestDisallowInterceptTouchEvent(true);
    }
    return super.onTouchEvent(event);
  }
}
