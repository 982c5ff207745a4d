/*
 * Frame layout that rewrites its own layout params through
 * CommonUtils3.updateLayoutParamsIfPresent before each single-view add or remove. It passes a
 * SlotLayoutParams built from -2 when adding and from its current height when removing.
 */
package com.google.android.libraries.youtube.livechat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.CommonUtils3;
import unnamed.SlotLayoutParams;

/**
 * FrameLayout that updates its own LayoutParams when views are added or removed.
 */
public class AboveChatSlotFrameLayout extends FrameLayout {
  public AboveChatSlotFrameLayout(Context context) {
    super(context);
  }

  public AboveChatSlotFrameLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public AboveChatSlotFrameLayout(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  public AboveChatSlotFrameLayout(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
    super(context, attributeSet, defStyle, defStyleRes);
  }

  /**
   * Params change before the child is attached, so the next layout pass sees both together; other
   * addView overloads skip this step.
   */
  public final void addView(View child) {
    CommonUtils3.updateLayoutParamsIfPresent(this, new SlotLayoutParams(-2, 1), ViewGroup.LayoutParams.class);
    super.addView(child);
  }

  /**
   * The height is read before removal, so the params keep the size the slot had while the view was
   * still inside it.
   */
  public final void removeView(View view) {
    int height = getHeight();
    CommonUtils3.updateLayoutParamsIfPresent(this, new SlotLayoutParams(height, 1), ViewGroup.LayoutParams.class);
    super.removeView(view);
  }
}
