/*
 * Bridges an item callback to RecyclerItemBinder. Each item event re-runs the binder's
 * accessibility action setup for the given view, using the card and listener captured at
 * construction, and ignores the PointF argument.
 */
package unnamed;
import android.graphics.PointF;

import android.view.View;

public final class AccessibilityClickListener implements ViewItemListener {
  public final RecyclerItemBinder binder;
  public final CardMessageType item;
  public final CommandListener2 context;

  public AccessibilityClickListener(RecyclerItemBinder recyclerItemBinder, CardMessageType cardMessageType,
      CommandListener2 commandListener) {
    this.binder = recyclerItemBinder;
    this.item = cardMessageType;
    this.context = commandListener;
  }

  @Override
  public final void onItem(View view, PointF ruleSet) {
    CardMessageType item = this.item;
    binder.applyAccessibilityActions(view, item, context);
  }
}
