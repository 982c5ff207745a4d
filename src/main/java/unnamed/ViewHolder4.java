package unnamed;

import android.view.View;

/**
 * Represents a view holder.
 */
public interface ViewHolder4 {

  /**
   * Returns the view this holder wraps; onShow and onHide follow.
   */
  View getView();

  void onHide();

  void onShow();

}
