package unnamed;

import android.text.Layout;
import android.view.View;

/**
 * moveTo returns a boolean result, and getLayout supplies the text layout the handle works over.
 */
public interface TextHandle {
  /** Moves the handle to the given position. */
  boolean moveTo(float linearPosition, boolean linearLocation);

  /** @return whether the handle is being dragged */
  boolean isDragging();

  /** @return whether the handle is visible or not */
  boolean isVisible();

  /** Hides the handle. */
  void hideHandle();

  View getView();

  Layout getLayout();
}
