/*
 * Touch-interceptor counterpart of AccessibilityClickListener. Each intercept call hands the view,
 * the captured card and the listener to RecyclerItemBinder.applyAccessibilityActions, ignores the
 * PointF and returns true whatever that setup found.
 */
package unnamed;
import android.graphics.PointF;

import android.view.View;

public final class AccessibilityLongClickListener implements ViewTouchInterceptor {
  public final RecyclerItemBinder binder;
  public final CardMessageType item;
  public final CommandListener2 context;

  public AccessibilityLongClickListener(RecyclerItemBinder recyclerItemBinder, CardMessageType cardMessageType,
      CommandListener2 commandListener) {
    this.binder = recyclerItemBinder;
    this.item = cardMessageType;
    this.context = commandListener;
  }

  @Override
  public final boolean intercept(View view, PointF ruleSet) {
    CardMessageType item = this.item;
    binder.applyAccessibilityActions(view, item, context);
    return true;
  }
}
