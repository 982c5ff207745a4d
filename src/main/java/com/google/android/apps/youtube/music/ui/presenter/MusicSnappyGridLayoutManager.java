/*
 * Lays items out in a horizontal grid and snaps flings to pages of span-count items. The
 * constructor records the scroll direction and page size, findSnapPosition turns a velocity into a
 * target item, and smoothScrollToPosition hands that target to a SnappyGridSmoothScroller.
 */
package com.google.android.apps.youtube.music.ui.presenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.v7.widget.RecyclerView.SmoothScroller;
import unnamed.SnappyGridSmoothScroller;

/**
 * Grid layout manager that snaps scrolling to whole pages of {@code pageSize} items.
 */
public class MusicSnappyGridLayoutManager extends GridLayoutManager {
  // Scroll direction: 1 left-to-right, 2 right-to-left, 3 vertical.
  public final int spanCount;
  private final int pageSize;
  private final Context context;

  public MusicSnappyGridLayoutManager(
      Context context,
      int spanCount) {
    super(context, spanCount, 0, false);
    int spanCount2 = 1;
    if (getOrientation() == 1) {
      spanCount2 = 3;
    } else if (context.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL) {
      spanCount2 = 2;
    }
    this.spanCount = spanCount2;
    pageSize = spanCount;
    this.context = context;
  }

  public int findSnapPosition(int velocity) {
    int position;
    if (getChildCount() == 0) {
      position = 0;
    } else {
      position = findFirstVisibleItemPosition();
      int count = getItemCount();
      // Right-to-left layouts flip the velocity sign, so a positive value still means the next
      // page.
      if (spanCount == 2) {
        velocity = -velocity;
      }
      // Example with pageSize 4 and item 8 first visible: velocity 500 gives 12, -500 gives 8, and
      // velocity 0 gives 8 when more than 16 items exist, else 12.
      boolean towardStart = velocity <= 0;
      boolean forward = velocity != 0
          ? towardStart
          : count > position + (pageSize << 1);
      if (!forward) {
        position += pageSize;
      }
    }
    return position;
  }


  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    SmoothScroller scroller = new SnappyGridSmoothScroller(this, context, this);
    scroller.setTargetPosition(position);
    startSmoothScroll(scroller);
  }


  @Override
  public boolean supportsPredictiveItemAnimations() {
    return false;
  }
}
