/*
 * Horizontal, non-reversed linear layout manager that reports support for predictive item
 * animations to RecyclerView.
 */
package com.google.android.apps.youtube.music.ui.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ChipCloudPresenter$1 extends LinearLayoutManager {
  public ChipCloudPresenter$1(Context context) {
    super(context, 0, false);
  }


  @Override
  public boolean supportsPredictiveItemAnimations() {
    return true;
  }
}
