/*
 * Lays out a mealbar as a vertical LinearLayout. It reads an optional maximum width and elevation
 * from attributes and finds its title, subtitle, two text and two icon children after inflation.
 * Whenever its bounds change, it asks the attached controller to show. Measurement caps the width
 * and forces vertical orientation, and every touch is consumed.
 */
package com.google.android.apps.youtube.music.ui.components.mealbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AccessibilityUtils;
import unnamed.MealbarController;
import unnamed.MealbarLayoutStyleable;

public class MusicMealbar$MealbarLayout
  extends LinearLayout
{
  public MealbarController mealbarController;
  public TextView titleText;
  public TextView subtitleText;
  public TextView leftText;
  public TextView rightText;
  public ImageView leftIcon;
  public ImageView rightIcon;
  private final int maxWidth;
  
  public MusicMealbar$MealbarLayout(Context context)
  {
    this(context, null);
  }
  
  public MusicMealbar$MealbarLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, MealbarLayoutStyleable.attrs);
    // Falls back to -1 when the attribute is absent; onMeasure applies the cap only for positive
    // values.
    this.maxWidth = typedArray.getDimensionPixelSize(0, -1);
    if (typedArray.hasValue(6)) {
      float elevation = typedArray.getDimensionPixelSize(6, 0);
      int apiLevel = AccessibilityUtils.apiLevel;
      setElevation(elevation);
    }
    typedArray.recycle();
  }
  
  @Override
  protected final void onFinishInflate()
  {
    super.onFinishInflate();
    this.titleText = ((TextView)findViewById(2131430806));
    this.subtitleText = ((TextView)findViewById(2131430677));
    this.leftText = ((TextView)findViewById(2131429810));
    this.rightText = ((TextView)findViewById(2131430214));
    this.leftIcon = ((ImageView)findViewById(2131428851));
    this.rightIcon = ((ImageView)findViewById(2131429194));
  }
  
  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    // Acts only when the bounds actually changed and a controller is attached; the hide callback
    // is cleared after show() runs.
    if ((changed) && (this.mealbarController != null))
    {
      MealbarController controller = this.mealbarController;
      
      controller.show();
      controller.mealbarView.onMealbarHideCallback = null;
    }
  }
  
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Measures once, then remeasures at an exact width if over the cap. Example: maxWidth 600 and
    // a measured width of 720 lead to a second pass fixed at exactly 600.
    if ((this.maxWidth > 0) && (getMeasuredWidth() > this.maxWidth))
    {
      widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxWidth, 1073741824);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    // Forces vertical orientation (1) and measures again with the possibly capped width spec;
    // later passes skip this because the orientation already matches.
    if (getOrientation() != 1)
    {
      setOrientation(1);
      
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    // Always reports the touch as handled, so touches never reach views behind the bar.
    super.onTouchEvent(event);
    return true;
  }
}
