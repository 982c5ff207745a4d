/*
 * Trims near-black bands from the top and bottom of a bitmap and places the rest through an image
 * matrix. setImageBitmap scans the bitmap's center column to set topCropRows and cropHeight.
 * onLayout turns those values and the bitmap size into a scale and translation, and draw clips the
 * canvas. For wide images (width/height over 1.2), autoCropProgress blends the scale toward
 * filling the view.
 */
package com.google.android.apps.youtube.music.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ComponentCropImageView;
import unnamed.ExperimentFlags;
import unnamed.ImageTarget;
import dagger.Lazy;
import dagger.Lazy;

public class AutoCropImageView
  extends ComponentCropImageView
  implements ImageTarget
{
  /**
   * Count of near-black rows skipped at the top; set by setImageBitmap.
   */
  int topCropRows;
  /**
   * Height of the band that remains after trimming. It is 0 until a bitmap is set, and while it is
   * 0 onLayout leaves the matrix as identity.
   */
  int cropHeight;
  /**
   * Only values above 0 take effect. onLayout blends linearly, so at 1 the scale equals the fill
   * scale.
   */
  public float autoCropProgress = 0.0F;
  
  private Matrix imageMatrix;
  
  public boolean fitWidth;
  
  private boolean centerCrop;
  private int bitmapWidth;
  private int bitmapHeight;
  private int[] pixelRow;
  public Lazy experiments;
  /**
   * Static, so all instances share this one buffer for color conversion.
   */
  private static final float[] hsvBuffer = new float[3];
  
  public AutoCropImageView(Context context)
  {
    super(context);
    initialize();
  }
  
  public AutoCropImageView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initialize();
  }
  
  public AutoCropImageView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initialize();
  }
  
  private final void initialize()
  {
    // Read once here, because onLayout later forces MATRIX and getScaleType would no longer show
    // CENTER_CROP.
    this.centerCrop = (getScaleType() == ImageView.ScaleType.CENTER_CROP);
    this.fitWidth = false;
    this.imageMatrix = new Matrix();
  }
  
  public final boolean isWide()
  {
    // A zero height returns false, which avoids dividing by zero. Example: 1920x1080 gives 1.78,
    // which is wide; 1000x1000 gives 1.0, which is not.
    return (this.bitmapHeight > 0) && ((float)this.bitmapWidth / this.bitmapHeight > 1.2F);
  }
  
  @Override
  public final void draw(Canvas canvas)
  {
    canvas.save();
    // Wide images that are auto-cropping clip to the view bounds. Otherwise, without center crop,
    // the clip is 1.8 times the height unless fitWidth is set: a height of 200 clips to 360 px
    // wide.
    if ((isWide()) && (this.autoCropProgress > 0.0F)) {
      canvas.clipRect(0, 0, getWidth(), getHeight());
    }
    else if (!this.centerCrop)
    {
      int height = getHeight();
      int width = getWidth();
      canvas.clipRect(0, 0, !this.fitWidth ? (int)(1.8F * height) : width, height);
    }
    super.draw(canvas);
    canvas.restore();
  }
  
  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    this.imageMatrix.reset();
    if (this.cropHeight > 0)
    {
      float viewWidth = right - left;
      float viewHeight = bottom - top;
      int drawnWidth = this.bitmapWidth;
      float crop = this.cropHeight;
      float paddedWidth = 1.8F * crop;
      // Without center crop, narrow images are centered within a 1.8:1 frame.
      if (!this.centerCrop)
      {
        // Example: cropHeight 100 gives paddedWidth 180; a bitmap 120 wide gets offset 30 and
        // drawnWidth 180.
        float offset = (paddedWidth - drawnWidth) / 2.0F;
        if (offset > 0.0F)
        {
          this.imageMatrix.setTranslate(offset, 0.0F);
          drawnWidth = (int)paddedWidth;
        }
      }
      float width = this.bitmapWidth;
      float aspectRatio = width / this.bitmapHeight;
      float scale;
      // A near-square image (ratio between 0.9 and 1.2) in a view narrower than that ratio is
      // scaled so cropHeight fits the view height; any other image is scaled to fit the view
      // width.
      if ((aspectRatio > 0.9D) && (aspectRatio < 1.2F) && (viewWidth / viewHeight < aspectRatio)) {
        scale = viewHeight / crop;
      } else {
        scale = viewWidth / width;
      }
      if ((isWide()) && (this.autoCropProgress > 0.0F))
      {
        // The fill scale is the larger of the width fit and the crop-height fit. Example: scale 1,
        // fill 2 and progress 0.5 give 1.5.
        float fillScale = Math.max(viewWidth / width, viewHeight / crop);
        scale += (fillScale - scale) * this.autoCropProgress;
      }
      float translateX = (viewWidth - drawnWidth * scale) / 2.0F;
      // When the scaled image is narrower than the view and not auto-cropping, it is aligned left;
      // with center crop it is also rescaled to fill the view width.
      if ((translateX > 0.0F) && ((!isWide()) || (!(this.autoCropProgress > 0.0F))))
      {
        if (this.centerCrop) {
          scale = viewWidth / drawnWidth;
        }
        translateX = 0.0F;
      }
      // Vertical centering uses cropHeight and shifts past the dark rows at the top.
      float translateY = (viewHeight - crop * scale) / 2.0F - this.topCropRows * scale;
      // postScale comes after the centering translate, so that offset is scaled as well.
      // translateY is applied after scaling, so it is already in view pixels.
      this.imageMatrix.postScale(scale, scale);
      this.imageMatrix.postTranslate(translateX, translateY);
    }
    // Runs on every layout, even with no bitmap.
    setScaleType(ImageView.ScaleType.MATRIX);
    setImageMatrix(this.imageMatrix);
  }
  
  @Override
  public final void setImageBitmap(Bitmap bitmap)
  {
    if (bitmap != null)
    {
      int row = 0;
      this.topCropRows = 0;
      // With topCropRows 0 and cropHeight equal to the full height, nothing is trimmed if the scan
      // below is skipped.
      this.bitmapHeight = (this.cropHeight = bitmap.getHeight());
      int height = bitmap.getHeight();
      this.bitmapWidth = bitmap.getWidth();
      // Scans unless the experiment flag is on and the image is not wide. isWide already uses the
      // new width and height set above.
      if ((!((ExperimentFlags)this.experiments.get()).getBooleanFlagSafe(91, 45762151L, false)) || (isWide())) {
        // Bitmaps only one pixel high or wide are never scanned.
        if ((height > 1) && (this.bitmapWidth > 1))
        {
          // The buffer is reused and grows only when it is too short for this bitmap.
          if ((this.pixelRow == null) || (this.pixelRow.length < height)) {
            this.pixelRow = new int[height];
          }
          // Reads the center column and skips near-black rows at the top and bottom.
          bitmap.getPixels(this.pixelRow, 0, 1, this.bitmapWidth >> 1, 0, 1, height);
          // Each end scans at most a quarter of the rows and stops at the first pixel with
          // brightness above 0.08. Example: height 400 with 10 dark rows at the top and 15 at the
          // bottom gives topCropRows 10, bottomRow 385, cropHeight 375.
          int scanRows = (int)(0.25F * height);
          while (row < scanRows)
          {
            Color.colorToHSV(this.pixelRow[row], hsvBuffer);
            if (hsvBuffer[2] > 0.08F) {
              break;
            }
            row++;
            this.topCropRows = row;
          }
          int bottomRow = height;
          for (int index = height - 1; index >= height - scanRows; index--)
          {
            Color.colorToHSV(this.pixelRow[index], hsvBuffer);
            if (hsvBuffer[2] > 0.08F) {
              break;
            }
            bottomRow = index;
          }
          this.cropHeight = (bottomRow - this.topCropRows);
        }
      }
    }
    // A null bitmap still reaches super, and the crop fields keep their previous values.
    super.setImageBitmap(bitmap);
  }
}
