/*
 * Draws a filled shape with an outline of the same color, as a circle or a rounded rectangle
 * chosen by cornerRadius. The fill and the stroke have separate alphas, set through setFillAlpha
 * and setStrokeAlpha, while setAlpha sets both. The drawable starts fully transparent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RingDrawable extends Drawable {
  public final Paint fillPaint;
  public final Paint strokePaint = new Paint();
  private final int cornerRadius;

  public RingDrawable(int color, int strokeWidth, int cornerRadius) {
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setColor(color);
    this.strokePaint.setStrokeWidth(strokeWidth);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.fillPaint = new Paint();
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint.setColor(color);
    this.cornerRadius = cornerRadius;
    // Both paints start at alpha 0, so nothing shows until a caller raises an alpha.
    setAlpha(0);
  }

  public void setStrokeAlpha(int alpha) {
    strokePaint.setAlpha(alpha);
  }

  public void setFillAlpha(int alpha) {
    fillPaint.setAlpha(alpha);
  }

  @Override
  public void draw(Canvas canvas) {
    // The stroke is centered on its path, so the stroke rect is inset by half the stroke width
    // to keep the stroke inside the bounds.
    float strokeSize = strokePaint.getStrokeWidth();
    RectF strokeRect = new RectF(getBounds());
    strokeRect.inset(strokeSize / 2, strokeSize / 2);
    RectF fillRect = new RectF(getBounds());
    // -1 fits a circle to the smaller side. For 100 by 60 bounds and a 4 px stroke, the fill
    // radius is 30 and the stroke radius 28, which keeps the outline inside.
    if (cornerRadius == -1) {
      int minDimension = Math.min(getBounds().width(), getBounds().height());
      canvas.drawCircle(fillRect.centerX(), fillRect.centerY(), minDimension / 2.0F, fillPaint);
      canvas.drawCircle(
          strokeRect.centerX(),
          strokeRect.centerY(),
          minDimension / 2.0F - strokeSize / 2,
          strokePaint);
    } else if (cornerRadius == -2) {
      // -2 sizes the circle by the larger side, radius 50 for the same bounds, so it extends past
      // the shorter side, and the stroke radius is not reduced.
      int maxDimension = Math.max(getBounds().width(), getBounds().height());
      canvas.drawCircle(fillRect.centerX(), fillRect.centerY(), maxDimension / 2.0F, fillPaint);
      canvas.drawCircle(
          strokeRect.centerX(), strokeRect.centerY(), maxDimension / 2.0F, strokePaint);
    } else {
      // Any other value is a corner radius in pixels; the fill covers the full bounds and the
      // stroke covers the inset rect.
      canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint);
      canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    setStrokeAlpha(alpha);
    setFillAlpha(alpha);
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
