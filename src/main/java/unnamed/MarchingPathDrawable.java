/*
 * Animates a stroked segment that runs around a rounded rectangle inset 2 px inside the bounds.
 * startAnimation rebuilds the path and its PathMeasure from the current bounds and creates one
 * endlessly repeating 0-to-1 animator. Each update recomputes both ends of the segment and
 * invalidates, and draw strokes that segment. stopAnimation ends and drops the animator, and
 * onBoundsChange calls stop and then start so the path follows new bounds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

public final class MarchingPathDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {
  public static final int DEFAULT_FLAGS = 0;

  private final Context context;

  private final Path path;
  private final Path dashedPath;
  public final Paint strokePaint;

  private final Interpolator interpolator;
  private PathMeasure pathMeasure;
  private ValueAnimator animator;
  private float currentLength;
  private float dashOffset;

  public MarchingPathDrawable(Context context, int strokeColor) {
    this.context = context;
    strokePaint = new Paint(1);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(strokeColor);
    // The 2 px inset in startAnimation is half of this width, so the stroke, centred on the path,
    // stays inside the bounds.
    strokePaint.setStrokeWidth(4.0F);
    path = new Path();
    dashedPath = new Path();
    interpolator = TouchFeedbackAnimations.fastOutSlowInterpolator;
  }

  public void startAnimation() {
    path.reset();

    // The radius stays 0 when there is no context; otherwise it is a dimension resource in pixels.
    float radius = 0;
    Resources resources = context == null ? null : context.getResources();
    if (resources != null) {
      radius = resources.getDimensionPixelSize(2131169289);
    }
    Path path = this.path;
    float left = getBounds().left + 2;
    float top = getBounds().top + 2;
    float right = getBounds().right - 2;
    float bottom = getBounds().bottom - 2;
    path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
    pathMeasure = new PathMeasure(path, true);
    // If an animator already exists, the call only rebuilds the path, and later updates read the
    // new pathMeasure.
    if (animator == null) {
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      animator.setDuration(1000L).setInterpolator(interpolator);
      // -1 is ValueAnimator.INFINITE.
      animator.setRepeatCount(-1);
      animator.addUpdateListener(this);
      this.animator = animator;
      animator.start();
    }
  }

  public void stopAnimation() {
    ValueAnimator animator = this.animator;
    animator.end();
    this.animator.removeAllUpdateListeners();
    this.animator = null;
  }

  @Override
  public void draw(Canvas canvas) {
    // pathMeasure stays null until the first startAnimation, so nothing is drawn before that call.
    if (pathMeasure != null) {
      dashedPath.reset();
      pathMeasure.getSegment(dashOffset, currentLength, dashedPath, true);
      canvas.drawPath(dashedPath, strokePaint);
    }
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

  /**
   * AnimatorUpdateListener.onAnimationUpdate
   *
   * @param animator the animator whose value was updated
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    float value = (Float) animator.getAnimatedValue();
    // For a path length of 400, value 0.25 draws 0 to 100, 0.5 draws 0 to 200, 0.75 draws 200 to
    // 300, and 1.0 draws nothing. The start holds at 0 for the first half and then chases the end
    // to the close of the path.
    currentLength = pathMeasure.getLength() * value;
    float relative = Math.abs(value - 0.5F);
    float fraction = 0.5F - relative;
    dashOffset = currentLength - fraction * pathMeasure.getLength();
    invalidateSelf();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Going through stopAnimation clears the animator, so startAnimation builds a new one that
    // starts again from 0.
    if (animator != null && animator.isRunning()) {
      stopAnimation();
      startAnimation();
    }
  }
}
