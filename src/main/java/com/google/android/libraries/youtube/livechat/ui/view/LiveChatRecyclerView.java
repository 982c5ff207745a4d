/*
 * Recycler view for chat messages. Every constructor adds a FadeOutItemDecoration and removes the
 * item animator. Linear layout managers are forced to stack from the end, and a touch that barely
 * moves becomes a performClick call.
 */
package com.google.android.libraries.youtube.livechat.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.libraries.youtube.livechat.ui.common.WrappedLinearLayoutManager;

import unnamed.FadeOutItemDecoration;

/**
 * RecyclerView for displaying live chat messages
 */
public final class LiveChatRecyclerView extends RecyclerView {
  private final FadeOutItemDecoration chatAnimator;
  private float downX;
  private float downY;

  public LiveChatRecyclerView(Context context) {
    super(context);
    chatAnimator = new FadeOutItemDecoration();
    addItemDecoration(chatAnimator);
    // A null item animator makes adapter changes appear without item animations.
    setItemAnimator(null);
  }

  public LiveChatRecyclerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    chatAnimator = new FadeOutItemDecoration();
    addItemDecoration(chatAnimator);
    setItemAnimator(null);
  }

  public LiveChatRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    chatAnimator = new FadeOutItemDecoration();
    addItemDecoration(chatAnimator);
    setItemAnimator(null);
  }

  /**
   * setStackFromEnd is applied after super.setLayoutManager; other manager types pass through
   * unchanged.
   */
  @Override
  public final void setLayoutManager(LayoutManager layout) {
    super.setLayoutManager(layout);
    if (layout instanceof WrappedLinearLayoutManager) {
      ((WrappedLinearLayoutManager) layout).setStackFromEnd(true);
    } else if (layout instanceof LinearLayoutManager) {
      ((LinearLayoutManager) layout).setStackFromEnd(true);
    }
  }

  /**
   * Records the down point, and on release clicks if the finger stayed within the touch slop;
   * every event still goes to super, so scrolling is unaffected.
   */
  public final boolean onTouchEvent(MotionEvent event) {
    switch(event.getActionMasked()) {
      case 0:
        downX = event.getX();
        downY = event.getY();
        break;
      case 1:
        float x = event.getX();
        float y = event.getY();
        float deltaX = downX - x;
        float deltaY = downY - y;
        float touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Squared distances avoid a square root; with a slop of 8, a move of 5,6 clicks (61 < 64)
        // but 6,6 does not (72).
        if (deltaX * deltaX + deltaY * deltaY < touchSlop * touchSlop) {
          performClick();
        }
        break;
      default:
        break;
    }
    return super.onTouchEvent(event);
  }
}
