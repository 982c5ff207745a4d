package com.google.android.apps.youtube.music.ui.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import unnamed.TabEntry;

/**
 * A {@link SwipeRefreshLayout} that checks the scroll position of tabbed and list children and
 * does not intercept horizontal drags.
 */
public class MusicSwipeRefreshLayout extends SwipeRefreshLayout {
  private final int touchSlop;
  private boolean isDragging;
  private float initialX;
  private View scrollableChild;

  public MusicSwipeRefreshLayout(Context context) {
    super(context);
    // The scaled touch slop is the horizontal distance that marks a drag as sideways.
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public MusicSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /**
   * Returns whether the list can still scroll up.
   */
  private boolean isRecyclerAtTop(View recycler) {
    RecyclerView view = (RecyclerView) recycler;
    // Checks whether the list itself can scroll up. A first child above the top padding means the
    // list is partly scrolled.
    return view.canScrollVertically(-1)
        || (view.getChildAt(0) != null && view.getChildAt(0).getTop() < view.getPaddingTop());
  }


  @Override
  public void addView(View child) {
    super.addView(child);
    // Runs after every single-argument addView, so it repeats once per added child.
    i(new int[] {
        getContext().getColor(2131102123)
    });
  }


  @Override
  public boolean o() {
    // The first child that is not an ImageView is cached on the first call and never looked up
    // again.
    if (scrollableChild == null) {
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        // Image views are skipped when looking for the scrolling child
        if (!(child instanceof ImageView)) {
          scrollableChild = child;
          break;
        }
      }
    }
    View child = scrollableChild;
    if (child instanceof TabbedView) {
      TabbedView view = (TabbedView) child;
      View content = null;
      if (view.getSelectedPosition() >= 0
          && view.getSelectedPosition() < view.pagerAdapter.getTabs().size()) {
        content = ((TabEntry) view.pagerAdapter.getTabs().get(view.getSelectedPosition())).content;
      }
      // With no valid selected tab or no content, reports that it can scroll up.
      if (content == null) {
        return true;
      }
      if (content instanceof RecyclerView) {
        return isRecyclerAtTop(content);
      }
      return content.canScrollVertically(-1);
    }
    if (child instanceof RecyclerView) {
      return isRecyclerAtTop(child);
    }
    // Reached when the cached child is neither tabbed nor a list, or when no such child was found.
    return super.o();
  }


  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();

    // Events without a valid first pointer are not intercepted.
    int index = ev.findPointerIndex(ev.getPointerId(0));
    if (index < 0) {
      return false;
    }

    switch (action) {
      case MotionEvent.ACTION_MOVE:
        // After a sideways drag passes the slop, moves are never intercepted until an up or a new
        // down resets the flag.
        if (isDragging) {
          return false;
        }
        float xDiff = ev.getX(index) - initialX;

        // Only X movement counts, so vertical pulls still reach the refresh gesture.
        if (Math.abs(xDiff) > touchSlop) {
          isDragging = true;
        }
        break;
      case MotionEvent.ACTION_UP:
        isDragging = false;
        break;
      case MotionEvent.ACTION_POINTER_UP:
        isDragging = false;
        break;
      case MotionEvent.ACTION_DOWN:
        initialX = ev.getX(index);
        isDragging = false;
        break;
    }

    return super.onInterceptTouchEvent(ev);
  }
}
