/*
 * Contract for an item's view, its renderer stream and its visibility.
 */
package unnamed;
import io.reactivex.Observable;

import android.view.View;

public interface ItemView {
  View getView();

  Observable getRenderer();

  boolean isVisible();
}
