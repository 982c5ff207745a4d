/*
 * Answers row queries for a FlowLayoutManager that it holds only weakly, so the lookup does not
 * keep the manager alive. Once the manager is gone, getRowSpan gives -1 and isRowStart gives
 * false.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.lang.ref.WeakReference;

public final class FlowLayoutRowLookup implements FullRowLookup {
  public static final Rect EMPTY_RECT = new Rect(0, 0, 0, 0);
  ItemFilter filter;
  private final WeakReference managerRef;

  public FlowLayoutRowLookup(FlowLayoutManager flowLayoutManager) {
    managerRef = new WeakReference(flowLayoutManager);
  }

  @Override
  public final int getRowSpan(int i) {
    FlowLayoutManager flowLayoutManager = (FlowLayoutManager) managerRef.get();
    int span = flowLayoutManager != null ? flowLayoutManager.a(flowLayoutManager) : -1;
    // Only items the filter reports as full span get the manager's span. A missing manager, no
    // filter, or an index the filter rejects with IndexOutOfBoundsException all give -1.
    if (span == -1 || filter == null) {
      return -1;
    }
    try {
      if (filter.getItem(i).isFullSpan()) {
        return span;
      }
      return -1;
    } catch (IndexOutOfBoundsException unused) {
      return -1;
    }
  }

  @Override
  public final boolean isRowEnd(int i) {
    return i == 0;
  }

  @Override
  public final boolean isRowStart(int i) {
    FlowLayoutManager flowLayoutManager = (FlowLayoutManager) managerRef.get();
    return flowLayoutManager != null && i == flowLayoutManager.getItemCount() - 1;
  }
}
