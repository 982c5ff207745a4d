/*
 * Scroll view that caps its height at a maximum read from styled attributes, but only when the
 * parent gives an AT_MOST limit.
 */
package com.google.android.libraries.youtube.comment.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.AttributeIds5;

public class MaxHeightScrollView extends ScrollView {
  private int maxHeight;

  public MaxHeightScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, AttributeIds5.styleableIds, 0, 0);
    try {
      // Index 0 of AttributeIds5.styleableIds; if the attribute is absent, maxHeight is 0.
      maxHeight = ta.getDimensionPixelSize(0, 0);
    } finally {
      ta.recycle();
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MIN_VALUE is MeasureSpec.AT_MOST. EXACTLY and UNSPECIFIED specs pass through
    // unchanged.
    if (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE) {
      // Both specs carry the same AT_MOST mode bits, so the smaller packed int has the smaller
      // size. For example, a parent limit of 800 and a max of 500 give AT_MOST 500. With maxHeight
      // 0, the cap is 0.
      heightMeasureSpec = Math.min(View.MeasureSpec.makeMeasureSpec(maxHeight,
              Integer.MIN_VALUE),
              heightMeasureSpec);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
