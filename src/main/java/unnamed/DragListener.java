/*
 * Handles drag events for a single drop view and reports them to ViewAttributes; events delivered
 * to any other view return false. For the drop view it returns true for every action, reports an
 * exit as event 3, and on drag end runs the observer on the UI thread, disposes the resource held
 * by the StreamLoader, then reports 4 for a successful drop or 5 otherwise.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener {
  public final ViewAttributes dropHandler;
  public final View dropView;
  public final DragData dragData;
  public final StreamLoader disposable;

  public DragListener(ViewAttributes viewAttributes, View dropView, DragData dragData, StreamLoader disposable) {
    this.dropHandler = viewAttributes;
    this.dropView = dropView;
    this.dragData = dragData;
    this.disposable = disposable;
  }

  @Override
  public final boolean onDrag(View view, DragEvent dragEvent) {
    boolean result;
    if (view != this.dropView) {
      result = false;
    } else {
      DragData dragData = this.dragData;
      ViewAttributes viewAttributes = this.dropHandler;
      switch (dragEvent.getAction()) {
        case DragEvent.ACTION_DRAG_EXITED:
          viewAttributes.sendDragAndDropEvent(dragData, 3);
          break;
        case DragEvent.ACTION_DRAG_ENDED:
          Object observer = viewAttributes.observer;
          if (observer != null) {
            ThreadUtils.runOnUiThread((Runnable) observer);
          }
          // StreamLoader.value must hold a DisposableResource by the time the drag ends, or the
          // cast fails.
          Object disposable = this.disposable.value;
          ((DisposableResource) disposable).dispose();
          if (dragEvent.getResult()) {
            viewAttributes.sendDragAndDropEvent(dragData, 4);
          } else {
            viewAttributes.sendDragAndDropEvent(dragData, 5);
          }
          break;
        default:
          break;
      }
      result = true;
    }
    return result;
  }


}
