/*
 * Adjusts a preference category's row on each bind. It removes the vertical margins when there is
 * no title, and removes the title container's padding when no icon space is reserved.
 */
package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceCategory;

import androidx.preference.PreferenceViewHolder;

public class PreferenceCategoryCompat
  extends PreferenceCategory
{
  public PreferenceCategoryCompat(Context context)
  {
    super(context);
  }
  
  public PreferenceCategoryCompat(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public PreferenceCategoryCompat(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  public PreferenceCategoryCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
  
  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder)
  {
    super.onBindViewHolder(holder);
    // A null or empty title sets the top and bottom margins to zero; rows without layout params
    // are left unchanged.
    if (TextUtils.isEmpty(getTitle()))
    {
      View itemView = holder.itemView;
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
      if (layoutParams != null)
      {
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
      }
    }
    View titleView = holder.findViewById(android.R.id.title);
    if (titleView != null)
    {
      // Clears the padding on all sides of the title's parent, not on the title itself.
      View parent = (View)titleView.getParent();
      if ((parent != null) && (!isIconSpaceReserved())) {
        parent.setPaddingRelative(0, 0, 0, 0);
      }
    }
  }
}
