/*
 * Compares the visible frame's bottom with the previous layout's bottom and reports moves larger
 * than 15% of the root view height. A bottom moving up reports true (shown), and a bottom moving
 * down reports false (hidden).
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

final class KeyboardVisibilityTask extends TraceableOnGlobalLayoutListener {

  final KeyboardVisibilityMonitor host;

  public KeyboardVisibilityTask(KeyboardVisibilityMonitor host, String tag) {
    super(tag);
    this.host = host;
  }

  @Override
  protected final void onGlobalLayoutTraced() {
    KeyboardVisibilityMonitor ele = host;

    if (ele.keyboardVisible) {
      View view = ele.rootView;

      if (view != null) {
        Rect rect = ele.visibleFrame;
        view.getWindowVisibleDisplayFrame(rect);

        int h = view.getRootView().getHeight();
        int bot = rect.bottom;
        double d = Math.abs(bot - ele.lastBottom);
        int b = ele.lastBottom;
        // lastBottom is updated even for small moves, so a shift made of many steps below the
        // threshold never reports. For example, with root height 2000 the threshold is 300, and a
        // bottom going from 2000 to 1200 reports true.
        ele.lastBottom = bot;

        // Only changes larger than 15% of the root height count.
        if (d > h * 0.15) {

          if (bot > b) {
            ele.listener.onKeyboardVisibilityChanged(false);
          } else if (bot < b) {
            KeyboardVisibilityCallback listener = ele.listener;
            listener.getClass();
            listener.onKeyboardVisibilityChanged(true);
          }
        }
      }
    }
  }
}
