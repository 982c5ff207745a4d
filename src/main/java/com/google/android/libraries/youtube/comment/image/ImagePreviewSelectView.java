/*
 * Frame layout that inflates the image preview-select layout into itself from every constructor.
 * initViews then looks up the preview image, resize indicator, selection tip, play button and two
 * further children by id. Measurement is left entirely to FrameLayout, and touch events are not
 * consumed.
 */
package com.google.android.libraries.youtube.comment.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImagePreviewSelectView extends FrameLayout {
  public ImagePreviewSelectView(Context context) {
    super(context);
    initViews();
  }

  private final void initViews() {
    // Passing this as the root attaches the inflated views as children, so the findViewById calls
    // below search them.
    LayoutInflater.from(getContext()).inflate(R.layout.image_preview_select, this);
    new PointF();
    new Matrix();
    new Matrix();
    new RectF();
    ImageView imageView = (ImageView) findViewById(R.id.preview_image);
    findViewById(R.id.resize_indicator);
    findViewById(R.id.selection_tip_icon);
    findViewById(2131428449);
    findViewById(2131430860);
    findViewById(R.id.play_button);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    // Returning false on a down event means this view receives no further events of that gesture;
    // they go to views behind it or to the parent.
    return false;
  }

  public ImagePreviewSelectView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initViews();
  }

  public ImagePreviewSelectView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    initViews();
  }
}
