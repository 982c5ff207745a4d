/*
 * A Toolbar whose touch handling can be switched off. While touchBlocked is set, onTouchEvent
 * returns false so the touch goes on to views beneath. Otherwise the Toolbar handles it and always
 * consumes it.
 */
package com.google.android.apps.youtube.music.ui.components.toolbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class TouchPassThroughToolbar
  extends Toolbar
{
  public boolean touchBlocked = false;
  
  public TouchPassThroughToolbar(Context context)
  {
    super(context);
  }
  
  public TouchPassThroughToolbar(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public TouchPassThroughToolbar(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    if (this.touchBlocked) {
      return false;
    }
    super.onTouchEvent(event);
    return true;
  }
}
