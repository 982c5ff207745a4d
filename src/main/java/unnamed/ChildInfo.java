package unnamed;

import android.view.View;

/** Layout data of a single item within a {@link LayoutLine}. */
public final class ChildInfo {
  /**
   * Always false for items made with this constructor.
   */
  public final boolean isHeader;

  public final int index;

  public final int lane;

  // The position of the current child in the adapter.
  public final int position;

  public int mainStart;

  public int mainEnd;

  public int crossSize;

  public int mainSize;

  public boolean spanned = false;

  // The inflated view corresponding to this child, if any.
  public View view;

  // Cached measurements, -1 while not known.
  public int cachedMeasure = -1;
  public int cachedSize = -1;
  public boolean dirty = false;

  /**
   * The view may be null. LineSection.addLine and clearViews null it once the line is stored,
   * leaving only the numbers.
   */
  public ChildInfo(View view, int position, int index, int lane) {
    this.isHeader = false;
    this.position = position;
    this.view = view;
    this.index = index;
    this.lane = lane;
  }
}
