/*
 * Acts as the global-layout callback that KeyboardHeightTracker registers, reading and writing
 * that tracker's public fields directly. On each layout it measures the window's visible frame.
 * When the bottom edge has moved since the last layout, it resizes the anchor view's height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

final class KeyboardHeightTask extends TraceableOnGlobalLayoutListener {

  final KeyboardHeightTracker host;

  public KeyboardHeightTask(KeyboardHeightTracker host, String tag) {
    super(tag);
    this.host = host;
  }

  @Override
  protected final void onGlobalLayoutTraced() {
    KeyboardHeightTracker ele = host;
    View view = ele.anchorView;

    // Does nothing before attach has set anchorView, or once restored is set.
    if (view != null && !ele.restored) {
      Rect visibleFrame = ele.visibleFrame;
      view.getWindowVisibleDisplayFrame(visibleFrame);
      int bactualBottom = visibleFrame.bottom;
      int actualBottom = bactualBottom;

      if (actualBottom != ele.lastBottom) {
        // keyboardOpen becomes true exactly when the bottom is back at the value recorded by
        // attach. In that case a paused tracker unregisters this listener, and an active one
        // reports onKeyboardClosed.
        boolean z = actualBottom == ele.initialBottom;
        boolean hasFocus = z;

        ele.keyboardOpen = z;

        if (hasFocus) {

          if (ele.listenerPaused) {
            ele.anchorView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(ele.layoutListener);
          } else {
            TextEditorController callback = ele.callback;
            if (callback != null) {
              callback.onKeyboardClosed();
            }
          }
        }

        int[] position = new int[2];
        view.getLocationOnScreen(position);
        int actualHeight;

        // For example, a visible bottom of 1800 with the view's top at screen y 200 gives a height
        // of 1600. When a restore height was captured and keyboardOpen is true, that stored height
        // is used instead.
        if (ele.restoreHeight.isPresent() && ele.keyboardOpen) {
          actualHeight = ele.restoreHeight.get();
        } else {
          actualHeight = actualBottom - position[1];
        }

        CommonUtils3.updateLayoutParamsIfPresent(view, new SlotLayoutParams(actualHeight, 1),
            ViewGroup.LayoutParams.class);

        // Recording the bottom means later layouts with the same frame skip the resize.
        ele.lastBottom = actualBottom;
      }
    }
  }
}
