/*
 * LinearLayout layout params whose int-only constructor fixes the height to WRAP_CONTENT (-2). The
 * other constructors pass straight through to LinearLayout.LayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WrapContentLayoutParams extends LinearLayout.LayoutParams {
  public WrapContentLayoutParams(int width) {
    super(width, -2);
  }

  public WrapContentLayoutParams(ViewGroup.LayoutParams params) {
    super(params);
  }

  public WrapContentLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The int argument is ignored, so this behaves like the ViewGroup.LayoutParams constructor.
   */
  public WrapContentLayoutParams(ViewGroup.LayoutParams params, int dummy) {
    super(params);
  }

  public WrapContentLayoutParams(ViewGroup.MarginLayoutParams params) {
    super(params);
  }
}
