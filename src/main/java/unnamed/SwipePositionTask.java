package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

/** Flings a swipe layout to a supplied position on the next global layout. */
public final class SwipePositionTask extends TraceableOnGlobalLayoutListener {
  final float offset;
  /**
   * The target position is read from the provider when layout happens, not when the task is built.
   */
  final ValueProvider6 valueProvider;
  final View view;
  final SwipeLayout layout;

  public SwipePositionTask(
      final SwipeLayout swipeLayout,
      String cookie,
      View view,
      ValueProvider6 valueProvider,
      float velocity) {
    super(cookie);
    this.view = view;
    this.valueProvider = valueProvider;
    // The constructor's velocity argument is stored in offset and passed to flingTo() as the
    // velocity.
    this.offset = velocity;
    this.layout = swipeLayout;
  }

  @Override
  protected final void onGlobalLayoutTraced() {
    View view = this.view;

    // The listener is removed first so this runs at most once, even when the view has been
    // detached and no fling happens.
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    if (view.getParent() != null) {
      // Only fling while the view is still attached.
      layout.flingTo((Integer) valueProvider.getValue(), offset);
    }
  }
}
