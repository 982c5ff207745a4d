/*
 * Text view for the ad countdown whose four constructors each call the superclass first and then
 * read its styled attributes. readStyleAttributes resolves attributes against the context theme,
 * reads index 6 as an int with default -1 when present, and then recycles the array.
 */
package com.google.android.libraries.youtube.ads.player.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.AttributeIds4;

public class AdCountdownTextView extends YouTubeTextView {
  public AdCountdownTextView(Context context) {
    super(context);
    AdCountdownTextView.readStyleAttributes(context, null, 0, 0);
  }

  private static final void readStyleAttributes(
      Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    Resources.Theme theme = context.getTheme();
    // The one-argument constructor passes null, so in that case nothing is read.
    if (attrs != null) {
      TypedArray ta = theme.obtainStyledAttributes(attrs,
          AttributeIds4.ATTRS,
          defStyleAttr, defStyleRes);
      // Index 6 is a position within AttributeIds4.ATTRS, not an attribute id.
      if (ta.hasValue(6)) {
        ta.getInt(6, -1);
      }
      // Returns the TypedArray for reuse; it must not be used after this call.
      ta.recycle();
    }
  }

  public AdCountdownTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    AdCountdownTextView.readStyleAttributes(context, attrs, 0, 0);
  }

  public AdCountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    AdCountdownTextView.readStyleAttributes(context, attrs, defStyleAttr, 0);
  }

  public AdCountdownTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    AdCountdownTextView.readStyleAttributes(context, attrs, defStyleAttr, defStyleRes);
  }
}
