/*
 * Holds the state that KeyboardHeightTask reads and mutates on every layout. attach must be called
 * first, to set the anchor view and the baseline bottom. resume registers the layout listener and
 * pause removes it; both do nothing without an anchor. A paused tracker may still stay registered
 * until the bottom returns to its initial value, and the task then removes the listener itself.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.Optional;

public final class KeyboardHeightTracker {

  public View anchorView;
  public TextEditorController callback;
  public int initialBottom;
  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public int lastBottom;
  public boolean keyboardOpen;
  public boolean listenerPaused;
  public final Rect visibleFrame;
  public Optional<Integer> restoreHeight;
  public boolean restored;

  public KeyboardHeightTracker() {
    // One listener instance is kept so that add and remove always refer to the same object.
    layoutListener = new KeyboardHeightTask(this, getClass().getSimpleName());
    visibleFrame = new Rect();

    keyboardOpen = true;
    // Starting paused means the first resume is the call that registers the listener.
    listenerPaused = true;
    restored = false;
    restoreHeight = Optional.empty();
  }

  /**
   * Pause.
   */
  public final void pause() {
    View anchorView = this.anchorView;

    if ((anchorView != null) && !listenerPaused) {

      listenerPaused = true;

      // When keyboardOpen is false the listener stays registered. The task removes it later, once
      // the bottom returns to initialBottom and it sees listenerPaused set.
      if (keyboardOpen) {
        ViewTreeObserver.OnGlobalLayoutListener l = layoutListener;

        anchorView
            .getViewTreeObserver().removeOnGlobalLayoutListener(l);
      }
    }
  }

  /**
   * Resume.
   */
  public final void resume() {
    View anchorView = this.anchorView;

    // The paused-flag guard keeps repeated resume calls from adding the listener twice.
    if ((anchorView != null) && listenerPaused) {
      listenerPaused = false;

      ViewTreeObserver.OnGlobalLayoutListener l = layoutListener;

      anchorView.getViewTreeObserver().addOnGlobalLayoutListener(l);
    }
  }

  /**
   * Attach the keyboard height tracker to the provided view.
   *
   * @param view                     the anchor view
   * @param restoreInitialLayoutSize restore the initial layout size upon close
   */
  public final void attach(View view, boolean restoreInitialLayoutSize) {
    // Throws NullPointerException for a null view before any state changes.
    view.getClass();

    anchorView = view;

    Rect rect = visibleFrame;
    view.getWindowVisibleDisplayFrame(rect);

    // Both values come from the same frame, so the first layout with an unchanged bottom does not
    // resize anything.
    initialBottom = rect.bottom;
    lastBottom = rect.bottom;

    if (restoreInitialLayoutSize) {

      Optional optional = Optional.ofNullable(view.getLayoutParams());

      boolean z = true == optional.isPresent();

      if (z) {
        // The stored value is the raw params height, which may be MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) rather than pixels.
        optional = Optional.ofNullable(
            ((ViewGroup.LayoutParams) optional.get()).height);
      }

      restoreHeight = optional;

      boolean restore = this.restoreHeight.isPresent();

      // restoreHeight is assigned before this check, so a view without layout params leaves it
      // empty and passes false here.
      ParcelAndCheckUtils
          .checkArgument(
              restore,
              "view must have layout params defined if restoreInitialLayoutHeight is enabled");
    }
  }

}
