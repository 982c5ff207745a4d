/*
 * Text view whose progress-shown flag lives in a ButtonState delegate. isProgressShown reads the
 * delegate's enabled field, and setProgressShown forwards to applyEnabled. The four standard
 * constructors each build a delegate bound to this view, while the last constructor takes one from
 * the caller.
 */
package com.google.android.libraries.youtube.ads.player.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.ButtonState;

@Deprecated
public class AdProgressTextView extends YouTubeTextView {
  /**
   * Set exactly once in every constructor, so it is never null unless a caller passes null to the
   * injecting constructor.
   */
  public final ButtonState progressDelegate;

  public final boolean isProgressShown() {
    return this.progressDelegate.enabled;
  }

  public final void setProgressShown(boolean z) {
    this.progressDelegate.applyEnabled(z);
  }

  public AdProgressTextView(Context context) {
    super(context);
    this.progressDelegate = new ButtonState(this);
  }

  public AdProgressTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.progressDelegate = new ButtonState(this);
  }

  public AdProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.progressDelegate = new ButtonState(this);
  }

  public AdProgressTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.progressDelegate = new ButtonState(this);
  }

  /**
   * Uses the one-argument super, so no XML attributes or styles are applied.
   */
  public AdProgressTextView(Context context, ButtonState buttonState) {
    super(context);
    this.progressDelegate = buttonState;
  }
}
