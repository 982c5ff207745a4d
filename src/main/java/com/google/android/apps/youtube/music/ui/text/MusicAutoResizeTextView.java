/*
 * Picks one of two text sizes for a TextView from how many lines the text wraps to. The
 * constructor reads both sizes and a line limit from styled attributes. resizeText lays the text
 * out at the first size in a StaticLayout as wide as the given width, and applies the second size
 * once the line count reaches the limit. setText reruns the check with the view's measured content
 * width, and onLayout posts a DispatchRunnable9 carrying the new right and left edges whenever the
 * bounds change. setLineSpacing keeps the spacing fields in step with the view, so the measured
 * layout matches the drawn one.
 */
package com.google.android.apps.youtube.music.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.AttrIds;
import unnamed.DispatchRunnable9;
import android.widget.TextView.BufferType;

/**
 * Resizes the text when the width of the TextView is known.
 *
 * Keeps the first text size while the text takes fewer than the configured number of lines at
 * that size, otherwise switches to the second text size.
 */
public class MusicAutoResizeTextView extends YouTubeTextView {
  private float minTextSize = 0;
  private float maxTextSize = 0;
  private float spacingMultiplier = 1.0f;
  private float spacingAddition = 0.0f;
  private boolean autoSizeEnabled;
  private int maxLines;

  public MusicAutoResizeTextView(Context context) {
    this(context, null);
  }

  public MusicAutoResizeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MusicAutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  public MusicAutoResizeTextView(Context context, AttributeSet attrs, int defStyle, int themeId) {
    super(context, attrs, defStyle, themeId);
    minTextSize = getTextSize();
    spacingAddition = 0;
    spacingMultiplier = 1;

    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.firstAttrs);
      minTextSize = a.getDimension(0, getTextSize());
      maxTextSize = a.getDimension(1, getTextSize());
      maxLines = a.getInteger(2, getMaxLines());
      // Auto sizing is on only when attributes were given and the two sizes differ; otherwise
      // resizeText never changes the size.
      autoSizeEnabled = minTextSize != maxTextSize;
      a.recycle();
    }
  }

  public final void resizeText(int parentWidth) {
    final CharSequence text = getText();
    // This also returns early when setText runs from the superclass constructor, because
    // autoSizeEnabled is still false at that point.
    if (!autoSizeEnabled || text == null || text.length() == 0 || parentWidth < 0) {
      return;
    }
    // Measure the line count at the first text size
    TextPaint textPaint = new TextPaint(getPaint());
    textPaint.setTextSize(minTextSize);
    StaticLayout layout =
        new StaticLayout(
            text,
            textPaint,
            parentWidth,
            Layout.Alignment.ALIGN_CENTER,
            spacingMultiplier,
            spacingAddition,
            true);

    // Example: with maxLines 2, text that wraps to 3 lines at minTextSize gets maxTextSize, while
    // 1 line keeps minTextSize.
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        (layout.getLineCount() >= maxLines) ? maxTextSize : minTextSize);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (changed) {
      post(new DispatchRunnable9(this, right, left, 0));
    }
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  public final void setLineSpacing(float add, float mult) {
    super.setLineSpacing(add, mult);
    spacingAddition = add;
    spacingMultiplier = mult;
  }

  @Override
  public final void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    resizeText(getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());
  }
}
