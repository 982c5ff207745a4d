/*
 * Draws a bitmap through a shader from BitmapDrawableBase, clipped to one of four shapes, with an
 * optional background fill, linear gradient and overlay layered in that order. Bounds changes flow
 * through onBoundsChange and applyBounds into shapeRect, after which updateClipPath rebuilds the
 * clip path and updateGradient refreshes the gradient shader. Per-corner radii come from
 * cornerFlags resolved against layout direction by updateCornerRadii. The shared flag switches
 * between keeping shaders and a separate gradient paint across draws, and resetting the bitmap
 * paint's shader on every draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.ImageView;

final class RoundedBitmapDrawable extends BitmapDrawableBase {
   /**
    * When set, shaders and the gradient paint persist between draws and are refreshed in
    * applyBounds; when clear, draw resets the bitmap paint's shader every time.
    */
   public final boolean shared;
   public RenderNode renderNode;
   public Paint backgroundPaint = null;
   public GradientHolder gradient;
   public Paint overlayPaint = null;
   public Paint gradientPaint = null;
   /**
    * The requested colors keep their own alpha so setAlpha can scale from them each time rather
    * than compound earlier changes.
    */
   public int backgroundColor = 0;
   public int overlayColor = 0;
   public int alpha = 255;
   public int inset = 0;
   private Rect insetBounds;
   // 1 rectangle, 2 circle, 3 rounded rectangle, 4 per-corner path
   public int shape = 1;
   public float cornerRadius = 0.0F;
   /**
    * Eight floats as x/y pairs for top-left, top-right, bottom-right and bottom-left, the order
    * Path.addRoundRect expects; the array must exist before updateCornerRadii runs.
    */
   public float[] cornerRadii;
   /**
    * Bits 1, 2, 4 and 8 name fixed corners; bits 16, 32, 64 and 128 name top-start, top-end,
    * bottom-end and bottom-start, resolved by layout direction.
    */
   public short cornerFlags;
   /**
    * Must be non-null whenever shape is 4 or a render node is set on API 31 or later, since both
    * rebuild and draw it.
    */
   public Path clipPath;

   public RoundedBitmapDrawable(Bitmap bitmap, ImageView.ScaleType scaleType, ElementsLogger2 logger, boolean shareGradientPaint) {
      super(bitmap, scaleType, logger);
      this.shared = shareGradientPaint;
   }

   public final void updateClipPath() {
      // The per-corner path is rebuilt at every call because drawShape draws it; other shapes need
      // the path only as the render node's clip.
      if (this.shape == 4) {
         this.clipPath.reset();
         this.clipPath.addRoundRect(this.shapeRect, this.cornerRadii, Path.Direction.CW);
      } else if (this.renderNode != null && Build.VERSION.SDK_INT >= 31) {
         this.clipPath.reset();
         switch(this.shape) {
         case 1:
            this.clipPath.addRect(this.shapeRect, Path.Direction.CW);
            break;
         case 2:
            this.clipPath.addCircle(this.shapeRect.centerX(), this.shapeRect.centerY(), Math.min(this.shapeRect.width() * 0.5F, this.shapeRect.height() * 0.5F), Path.Direction.CW);
            break;
         case 3:
            this.clipPath.addRoundRect(this.shapeRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            break;
         default:
            break;
         }
      }

      // In shared mode the gradient is refreshed by updateGradient from applyBounds instead.
      if (!this.shared && this.gradient != null) {
         this.gradient.update(this.shapeRect, this.getLayoutDirection() == 1, super.gradientParams);
      }

   }

   public final void updateCornerRadii() {
      boolean isRtl = this.getLayoutDirection() == 1;
      // A direction flag turns on a corner only on its side: flags 16 in RTL round top-right,
      // indices 2 and 3, and in LTR top-left, indices 0 and 1.
      if ((this.cornerFlags & 1) == 1 || (isRtl ? (this.cornerFlags & 32) == 32 : (this.cornerFlags & 16) == 16)) {
         this.cornerRadii[1] = this.cornerRadii[0] = this.cornerRadius;
      } else {
         this.cornerRadii[1] = this.cornerRadii[0] = 0.0F;
      }

      if ((this.cornerFlags & 2) == 2 || (isRtl ? (this.cornerFlags & 16) == 16 : (this.cornerFlags & 32) == 32)) {
         this.cornerRadii[3] = this.cornerRadii[2] = this.cornerRadius;
      } else {
         this.cornerRadii[3] = this.cornerRadii[2] = 0.0F;
      }

      if ((this.cornerFlags & 8) == 8 || (isRtl ? (this.cornerFlags & 128) == 128 : (this.cornerFlags & 64) == 64)) {
         this.cornerRadii[5] = this.cornerRadii[4] = this.cornerRadius;
      } else {
         this.cornerRadii[5] = this.cornerRadii[4] = 0.0F;
      }

      if ((this.cornerFlags & 4) == 4 || (isRtl ? (this.cornerFlags & 64) == 64 : (this.cornerFlags & 128) == 128)) {
         this.cornerRadii[7] = this.cornerRadii[6] = this.cornerRadius;
      } else {
         this.cornerRadii[7] = this.cornerRadii[6] = 0.0F;
      }

      // The new radii take effect only after the path is rebuilt.
      this.updateClipPath();
   }

   public final void updateGradient() {
      if (this.gradient != null) {
         // An empty shape rect is skipped, leaving the previous gradient shader in place.
         if (!this.shapeRect.isEmpty()) {
            this.gradient.update(this.shapeRect, this.getLayoutDirection() == 1, super.gradientParams);
            LinearGradient shaderOverride = this.gradient.linearGradient;
            // The shader is set only when it changed, avoiding needless paint updates on each
            // bounds pass.
            if (this.gradientPaint != null && this.gradientPaint.getShader() != shaderOverride) {
               this.gradientPaint.setShader(shaderOverride);
            }

         }
      }
   }

   @Override
   protected final void applyBounds(Rect bounds) {
      boolean boundsChanged = false;
      // The identity check insets only the drawable's own bounds object, copying into insetBounds
      // so the caller's Rect is never changed.
      if (this.shared && this.inset > 0 && bounds == this.getBounds()) {
         if (this.insetBounds == null) {
            this.insetBounds = new Rect(bounds);
         } else {
            this.insetBounds.set(bounds);
         }

         this.insetBounds.inset(this.inset, this.inset);
         bounds = this.insetBounds;
      }

      if (this.shared) {
         boundsChanged = true;
         // A zero-sized area empties shapeRect, which later makes updateGradient and the shared
         // gradient draw skip their work.
         if (bounds.width() <= 0 || bounds.height() <= 0) {
            this.shapeRect.setEmpty();
         }
      }

      super.applyBounds(bounds);
      if (boundsChanged) {
         // The base class has recomputed shaderMatrix, so it is pushed back onto the reused shader
         // here.
         super.bitmapShader.setLocalMatrix(super.shaderMatrix);
         this.updateGradient();
      }

   }

   @Override
   public final void draw(Canvas canvas) {
      BitmapShader shader = super.obtainShader(canvas);
      if (this.shared) {
         // A shader other than the cached one from obtainShader has not had the matrix applied
         // yet.
         if (shader != super.bitmapShader) {
            shader.setLocalMatrix(super.shaderMatrix);
         }

         if (super.bitmapPaint.getShader() != shader) {
            super.bitmapPaint.setShader(shader);
         }
      } else {
         // The non-shared gradient step swaps the paint's shader, so it has to be restored on
         // every draw.
         shader.setLocalMatrix(super.shaderMatrix);
         super.bitmapPaint.setShader(shader);
      }

      // Masking with 0xFF000000 skips a fully transparent fill.
      if (this.backgroundPaint != null && (this.backgroundPaint.getColor() & -16777216) != 0) {
         this.drawShape(canvas, this.backgroundPaint);
      }

      // On API 31 or later with hardware drawing, the bitmap is recorded as a plain rectangle into
      // the render node and clipped by clipPath, not drawn as a shape.
      if (this.renderNode != null && Build.VERSION.SDK_INT >= 31 && canvas.isHardwareAccelerated()) {
         this.renderNode.setPosition((int)this.shapeRect.left, (int)this.shapeRect.top, (int)this.shapeRect.right, (int)this.shapeRect.bottom);
         RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
         recordingCanvas.drawRect(this.shapeRect, super.bitmapPaint);
         this.renderNode.endRecording();
         canvas.save();
         canvas.clipPath(this.clipPath);
         canvas.drawRenderNode(this.renderNode);
         canvas.restore();
      } else {
         this.drawShape(canvas, super.bitmapPaint);
      }

      if (this.gradient != null) {
         // The shared gradient is drawn only after updateGradient has given the paint a shader and
         // the area is not empty.
         if (this.shared && this.gradientPaint != null) {
            if (this.gradientPaint.getShader() != null && !this.shapeRect.isEmpty()) {
               this.drawShape(canvas, this.gradientPaint);
            }
         } else {
            // The bitmap paint is reused for the gradient, which is why the non-shared path resets
            // its shader at the start of the next draw.
            super.bitmapPaint.setShader(this.gradient.linearGradient);
            this.drawShape(canvas, super.bitmapPaint);
         }
      }

      if (this.overlayPaint != null && (this.overlayPaint.getColor() & -16777216) != 0) {
         this.drawShape(canvas, this.overlayPaint);
      }

   }

   private void drawShape(Canvas canvas, Paint paint) {
      switch(this.shape) {
      case 1:
         canvas.drawRect(this.shapeRect, paint);
         break;
      case 2:
         // The circle fits the shorter side: a 200x100 rect gives radius 50 centred in the rect.
         float radius = Math.min(this.shapeRect.width() * 0.5F, this.shapeRect.height() * 0.5F);
         canvas.drawCircle(this.shapeRect.centerX(), this.shapeRect.centerY(), radius, paint);
         break;
      case 3:
         canvas.drawRoundRect(this.shapeRect, this.cornerRadius, this.cornerRadius, paint);
         break;
      case 4:
         // The path comes from updateClipPath and updateCornerRadii, so it is current only after
         // those have run.
         canvas.drawPath(this.clipPath, paint);
         break;
      default:
         break;
      }

   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      // The inset shrinks every side, so bounds of 100x100 with inset 10 give an 80x80 area
      // starting at 10,10.
      if (this.inset > 0) {
         if (this.insetBounds == null) {
            this.insetBounds = new Rect(bounds);
         } else {
            this.insetBounds.set(bounds);
         }

         this.insetBounds.inset(this.inset, this.inset);
         super.onBoundsChange(this.insetBounds);
      } else {
         super.onBoundsChange(bounds);
      }

      this.updateClipPath();
   }

   @Override
   public final boolean onLayoutDirectionChanged(int layoutDirection) {
      boolean changed = false;
      // Per-corner shapes always report a change, because start and end corners swap sides even
      // when the base class reports none.
      if (this.shape == 4) {
         super.onLayoutDirectionChanged(layoutDirection);
         this.updateCornerRadii();
         changed = true;
      } else {
         changed = super.onLayoutDirectionChanged(layoutDirection);
      }

      return changed;
   }

   @Override
   public final void setAlpha(int alpha) {
      super.setAlpha(alpha);
      this.alpha = alpha;
      if (this.overlayPaint != null) {
         // Alpha scales the color's own alpha with integer division: overlay alpha 200 with
         // drawable alpha 128 gives 25600 / 255 = 100.
         this.overlayPaint.setAlpha(Color.alpha(this.overlayColor) * alpha / 255);
      }

      if (this.backgroundPaint != null) {
         this.backgroundPaint.setAlpha(Color.alpha(this.backgroundColor) * alpha / 255);
      }

      if (this.gradientPaint != null) {
         // The gradient paint takes the drawable alpha directly, with no base alpha to scale.
         this.gradientPaint.setAlpha(alpha);
      }

   }
}
