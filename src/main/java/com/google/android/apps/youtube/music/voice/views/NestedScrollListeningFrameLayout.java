/*
 * Runs scrollListener whenever a child starts a nested scroll, then returns FrameLayout's own
 * answer unchanged.
 */
package com.google.android.apps.youtube.music.voice.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NestedScrollListeningFrameLayout extends FrameLayout {
  public Runnable scrollListener;

  public NestedScrollListeningFrameLayout(Context context) {
    // Passes 2 as the flag argument, so the attribute set is replaced by null.
    this(context, null, 2, null);
  }

  public NestedScrollListeningFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // Bit 2 of defStyleAttr drops the attribute set
  public NestedScrollListeningFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, DefaultConstructorMarker marker) {
    this(context, (defStyleAttr & 2) != 0 ? null : attrs);
  }

  @Override
  public final boolean onStartNestedScroll(View child, View target, int axes) {
    // Read into a local so that the null check and the run see the same listener.
    Runnable listener = scrollListener;

    if (listener != null) {
      listener.run();
    }
    return super.onStartNestedScroll(child, target, axes);
  }
}
