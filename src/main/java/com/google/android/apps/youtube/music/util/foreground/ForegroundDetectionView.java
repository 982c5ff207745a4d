/*
 * Sends a one-shot foreground report for ForegroundDetectionFragment. The fragment sets the
 * fragment field and invalidates the view; the next draw reports state 1 and clears the field, so
 * each arming reports only once.
 */
package com.google.android.apps.youtube.music.util.foreground;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Detects when Music app is in the foreground (visible). Sets fragment to null to avoid leaks.
 */
public class ForegroundDetectionView extends View {
  public ForegroundDetectionFragment fragment;

  public ForegroundDetectionView(Context context) {
    super(context);
  }

  public ForegroundDetectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // When the hardware name contains goldfish, the report is sent on attach instead of waiting
    // for a draw.
    if (Build.HARDWARE.contains("goldfish") && fragment != null) {
      fragment.setForegroundState(1);
      fragment = null;
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (fragment != null) {
      fragment.setForegroundState(1);
      fragment = null;
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(1, 1);
  }
}
