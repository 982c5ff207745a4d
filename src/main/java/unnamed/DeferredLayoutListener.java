/*
 * Layout-change listener that lets ImageViewHolder postpone picking and loading a thumbnail until
 * the view has been laid out. The holder calls attach with the pending Frame when it must wait,
 * and detach once a render has run or the request is reset. Each layout change calls the holder's
 * renderRequest with the stored frame. In deferred mode the listener stays registered for the life
 * of the view and re-renders without a placeholder on every layout pass.
 */
package unnamed;

import android.view.View;

final class DeferredLayoutListener implements View.OnLayoutChangeListener {
  public boolean deferred;
  final ImageViewHolder owner;
  private Frame target;

  public DeferredLayoutListener(ImageViewHolder imageViewHolder, boolean flag) {
    owner = imageViewHolder;
    // The deferred field starts false, so a false flag changes nothing and a true flag registers
    // the listener at once with no frame.
    if (deferred != flag) {
      deferred = flag;
      if (deferred) {
        attach(null);
      } else if (target == null) {
        owner.imageView.removeOnLayoutChangeListener(this);
      }
    }
  }

  public final void detach() {
    // A deferred listener is never removed here, only its frame is dropped, so it keeps reacting
    // to later layouts.
    if (!deferred) {
      owner.imageView.removeOnLayoutChangeListener(this);
    }
    target = null;
  }

  public final void attach(Frame frame) {
    target = frame;
    owner.imageView.addOnLayoutChangeListener(this);
  }

  @Override
  public final void onLayoutChange(View view, int i, int j, int k, int l, int i1, int j1, int k1,
      int l1) {
    ImageViewHolder imageViewHolder = owner;
    imageViewHolder.renderRequest(target, deferred ? null : imageViewHolder.currentResult);
  }
}
