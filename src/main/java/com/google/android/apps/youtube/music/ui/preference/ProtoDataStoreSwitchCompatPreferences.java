/*
 * Switch preference backed by a proto data store. On each bind it lets the title wrap to three
 * lines and gives the row an accessibility delegate built from this preference.
 */
package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreSwitchPreference;

import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceViewHolder;
import unnamed.ProtoDataStoreSwitchAccessibilityDelegate;

public class ProtoDataStoreSwitchCompatPreferences
  extends ProtoDataStoreSwitchPreference
{
  public ProtoDataStoreSwitchCompatPreferences(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder)
  {
    super.onBindViewHolder(holder);
    View view = holder.findViewById(android.R.id.title);
    // A title that is missing or is not a TextView is left unchanged.
    TextView titleView = view instanceof TextView ? (TextView)view : null;
    if (titleView != null)
    {
      titleView.setSingleLine(false);
      titleView.setMaxLines(3);
    }
    // A new delegate is set on every bind and replaces the one on a reused row.
    ViewCompat.setAccessibilityDelegate(holder.itemView, new ProtoDataStoreSwitchAccessibilityDelegate(this));
  }
}
