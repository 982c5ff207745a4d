/*
 * Chooses among three text sizes for a TextView by measuring how many lines the text wraps to. The
 * constructor reads three sizes and two line limits from styled attributes into parallel arrays.
 * resizeText walks those arrays with a StaticLayout of the given width and applies the first size
 * whose line count fits. setText reruns the choice with the measured content width, onLayout posts
 * a DispatchRunnable9 with the new edges when the bounds change, and setLineSpacing keeps the
 * spacing fields matching the view.
 */
package com.google.android.apps.youtube.music.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.AttrIds;
import unnamed.DispatchRunnable9;
import android.widget.TextView.BufferType;

/**
 * Resizes the text when the width of the TextView is known.
 *
 * Picks the first of three text sizes at which the text fits within that level's number of
 * lines, falling back to the last size.
 */
public class ThreeLevelAutoResizeTextView extends YouTubeTextView {
  /**
   * Parallel to maxLinesLevels: entry i is used when the text fits in maxLinesLevels[i] lines.
   * Both arrays stay null without attributes, and they are never read then, because
   * autoSizeEnabled also stays false.
   */
  private float[] textSizes;
  private int[] maxLinesLevels;
  private float minTextSize = getTextSize();
  private float spacingAddition = 0.0f;
  private float spacingMultiplier = 1.0f;
  private boolean autoSizeEnabled;

  public ThreeLevelAutoResizeTextView(Context context) {
    this(context, null);
  }

  /**
   * Constructor for layout inflate.
   */
  public ThreeLevelAutoResizeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ThreeLevelAutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  public ThreeLevelAutoResizeTextView(
      Context context, AttributeSet attrs, int defStyle, int themeId) {
    super(context, attrs, defStyle, themeId);

    if (attrs != null) {
      // The first level's line limit is the view's min lines, or 1 when that value is not
      // positive.
      int defaultMinMaxLines = getMinLines() > 0 ? getMinLines() : 1;

      TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.secondAttrs);

      minTextSize = a.getDimension(0, getTextSize());
      float middleTextSize = a.getDimension(2, getTextSize());
      float maxTextSize = a.getDimension(4, getTextSize());

      int middleMaxLines = a.getInteger(1, getMaxLines());
      int maxMaxLines = a.getInteger(3, getMaxLines());

      // Sizing is disabled only when all three sizes are equal.
      autoSizeEnabled = minTextSize != maxTextSize || minTextSize != middleTextSize;

      textSizes = new float[] {minTextSize, middleTextSize, maxTextSize};
      maxLinesLevels = new int[] {defaultMinMaxLines, middleMaxLines, maxMaxLines};

      a.recycle();
    }
  }

  public final void resizeText(int parentWidth) {
    if (!autoSizeEnabled || TextUtils.isEmpty(getText()) || parentWidth < 0) {
      return;
    }
    TextPaint textPaint = new TextPaint(getPaint());
    int levelIndex = 0;
    // Iterate through the text size levels, stopping if the text can be displayed within
    // the allowed number of lines. The last level is used without measuring.
    do {
      textPaint.setTextSize(textSizes[levelIndex]);

      StaticLayout layout =
          new StaticLayout(
              getText(),
              textPaint,
              parentWidth,
              Layout.Alignment.ALIGN_CENTER,
              spacingMultiplier,
              spacingAddition,
              true);
      // Example: with limits {1, 2, 3}, text that wraps to 4 lines at the first size and 3 lines
      // at the second ends with index 2. The third size is then applied without checking its limit
      // of 3.
      if (layout.getLineCount() <= maxLinesLevels[levelIndex]) {
        break;
      }
    } while (++levelIndex < textSizes.length - 1);

    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizes[levelIndex]);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (changed) {
      post(new DispatchRunnable9(this, right, left, 2));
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
