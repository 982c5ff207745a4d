/*
 * Lets an outside TouchInterceptListener decide whether this layout takes touches away from its
 * children. setInterceptListener installs the same object both as the interception decider and as
 * the view's ordinary touch listener, so it sees events before and after interception.
 */
package com.google.android.libraries.youtube.engagementpanel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.TouchInterceptListener;

/**
 * Linear layout whose touch interception is decided by the touch listener provided.
 */
public class InterceptTouchListenerLinearLayout extends LinearLayout {
  private TouchInterceptListener interceptListener;

  public InterceptTouchListenerLinearLayout(Context context) {
    super(context);
  }

  public InterceptTouchListenerLinearLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public InterceptTouchListenerLinearLayout(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  /**
   * Passing null clears both roles, and interception falls back to the default.
   */
  public final void setInterceptListener(TouchInterceptListener listener) {
    this.interceptListener = listener;
    setOnTouchListener(listener);
  }

  /**
   * With a listener set, its handleTouchEvent result alone decides interception; without one,
   * LinearLayout's default applies.
   */
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    if (interceptListener != null) {
      return interceptListener.handleTouchEvent(ev);
    }
    return super.onInterceptTouchEvent(ev);
  }
}
