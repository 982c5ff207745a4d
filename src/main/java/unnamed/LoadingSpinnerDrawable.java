/*
 * Strokes one rounded rectangle taken from the public bounds field, not from getBounds(), and uses
 * the strokeWidth argument as its corner radius. The two factory methods return unstarted
 * ValueAnimators, and their updates go to MultiAnimatorUpdateListener instances bound to this
 * drawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class LoadingSpinnerDrawable extends Drawable {
  public final Context context;

  /**
   * Flag value 1 is Paint.ANTI_ALIAS_FLAG.
   */
  public final Paint strokePaint = new Paint(1);
  /**
   * This class never writes it, so it stays an empty RectF unless code holding the drawable
   * changes it.
   */
  public final RectF bounds = new RectF();

  /**
   * Used only as the x and y corner radius in draw; the paint's own stroke width is never set
   * here.
   */
  private final float strokeWidth;
  /**
   * Holds three colors read through CommonUtils3.getColorAttr, with the first repeated as the last
   * entry, so the array begins and ends on the same color.
   */
  public final int[] gradientColors;

  public LoadingSpinnerDrawable(Context context, float strokeWidth) {
    this.context = context;
    this.strokeWidth = strokeWidth;
    
    // Setup colors
    gradientColors = new int[]{
      CommonUtils3.getColorAttr(context, 2130970944),
      CommonUtils3.getColorAttr(context, 2130970945),
      CommonUtils3.getColorAttr(context, 2130970946),
      CommonUtils3.getColorAttr(context, 2130970944)
    };
    
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  public Animator createSizeAnimator(int start, int end) {
    ValueAnimator animator = ValueAnimator.ofInt(start, end);
    animator.setDuration(200L).setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new MultiAnimatorUpdateListener(this, 4));
    return animator;
  }

  public Animator createSweepAnimator(float start, float end) {
    ValueAnimator animator = ValueAnimator.ofFloat(start, end);
    animator.setDuration(600L).setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
    animator.addUpdateListener(new MultiAnimatorUpdateListener(this, 5));
    return animator;
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawRoundRect(bounds, strokeWidth, strokeWidth, strokePaint);
  }

  @Override
  public void setAlpha(int alpha) {
    // No-op.
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // No-op.
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
