package unnamed;

import com.facebook.litho.widget.RenderInfo;
import com.facebook.litho.widget.LinearLayoutInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.ViewGroup;

/**
 * Measures children with an unspecified height spec (0) in horizontal lists with wrap-content height.
 */
final class WrapHeightLayoutManager extends LinearLayoutInfo {
  private final LinearLayoutManager layoutManager;
  private final ViewGroup.LayoutParams layoutParams;

  public WrapHeightLayoutManager(LinearLayoutManager layoutManager, ViewGroup.LayoutParams layoutParams) {
    super(layoutManager);
    this.layoutManager = layoutManager;
    this.layoutParams = layoutParams;
  }

  @Override
  public final int getChildHeightSpec(int direction, RenderInfo state) {
    // Horizontal lists whose height wraps their content get the unspecified spec.
    if (layoutManager.getOrientation() == 0) {
      ViewGroup.LayoutParams layoutParams = this.layoutParams;
      if (layoutParams != null) {
        // Orientation 0 is HORIZONTAL and -2 is WRAP_CONTENT; null params fall through to the
        // default amount.
        if (layoutParams.height == -2) {
          return 0;
        }
      }
    }

    return super.getChildHeightSpec(direction, state);
  }
}
