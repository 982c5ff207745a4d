/*
 * Routes flings and touch releases to a MusicSnappyGridLayoutManager so scrolling stops on page
 * boundaries; with any other layout manager the fling keeps the default RecyclerView behavior.
 */
package com.google.android.apps.youtube.music.ui.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MusicSnappyRecyclerView extends RecyclerView {


  @Override
  public boolean fling(int velocityX, int velocityY) {
    LayoutManager layoutManager = getLayoutManager();
    MusicSnappyGridLayoutManager gridLayoutManager = layoutManager instanceof MusicSnappyGridLayoutManager
        ? (MusicSnappyGridLayoutManager) layoutManager : null;
    if (gridLayoutManager == null) {
      return super.fling(velocityX, velocityY);
    }
    // Vertical managers (direction 3) use the vertical velocity and horizontal ones the horizontal
    // velocity; returning true marks the fling as consumed.
    smoothScrollToPosition(gridLayoutManager.findSnapPosition(
        gridLayoutManager.spanCount == 3 ? velocityY : velocityX));
    return true;
  }


  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
    motionEvent.getClass();
    // The base handler runs first, so the release is processed before the scroll state is read.
    boolean handled = super.onTouchEvent(motionEvent);
    LayoutManager layoutManager = getLayoutManager();
    MusicSnappyGridLayoutManager manager = layoutManager instanceof MusicSnappyGridLayoutManager
        ? (MusicSnappyGridLayoutManager) layoutManager : null;
    if (manager != null) {
      boolean eventIsUp = motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL;
      // State 0 is idle, meaning nothing is scrolling after the release, so a zero velocity picks
      // the page from how many items remain.
      if (eventIsUp && getScrollState() == 0) {
        smoothScrollToPosition(manager.findSnapPosition(0));
      }
    }
    return handled;
  }

  public MusicSnappyRecyclerView(Context context) {
    super(context);
  }

  public MusicSnappyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MusicSnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
