/*
 * Image view that clips all its drawing to a rounded rectangle. The radius is read once from
 * styled attributes, with a default of 4 dp. onSizeChanged rebuilds the clip path, and draw
 * applies it around the normal drawing. A view built with only a Context keeps radius 0, so its
 * corners stay square.
 */
package com.google.android.libraries.youtube.livechat.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import java.util.Arrays;

import unnamed.AttrIds2;
import unnamed.DisplayUtils;

/**
 * ImageView which supports rounded corners.
 */
public class RoundedCornerImageView extends AppCompatImageView {
  private final Path clipPath = new Path();
  private final RectF bounds = new RectF();
  private int cornerRadius;
  private float[] cornerRadii;

  public RoundedCornerImageView(Context context) {
    super(context);
  }

  @SuppressWarnings("ConstantConditions")
  public RoundedCornerImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds2.styleableAttrs);
    // Index 0 of the styled array holds the radius; recycle releases the array right after it is
    // read.
    cornerRadius = typedArray.getDimensionPixelSize(0, DisplayUtils.dpToPx(displayMetrics, 4));
    typedArray.recycle();
  }

  /**
   * save and restore confine the clip to this view's own drawing.
   */
  public final void draw(Canvas canvas) {
    canvas.save();
    canvas.clipPath(clipPath);
    super.draw(canvas);
    canvas.restore();
  }

  protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // Zero sizes are skipped and the previous path is kept; until the first nonzero size, the path
    // is empty.
    if (width != 0 && height != 0) {
      bounds.set(0.0F, 0.0F, width, height);
      Path clipPath = this.clipPath;
      clipPath.reset();
      float[] data = cornerRadii;
      if (data == null) {
        data = new float[8];
        cornerRadii = data;
      }
      // All eight values, an x and a y radius for each corner, get the same radius, so every
      // corner is rounded equally.
      Arrays.fill(data, 0, 8, cornerRadius);
      clipPath.addRoundRect(bounds, this.cornerRadii, Path.Direction.CW);
      clipPath.close();
    }
  }
}
