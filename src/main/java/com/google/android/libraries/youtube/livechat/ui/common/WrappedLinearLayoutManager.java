/*
 * Linear layout manager that catches any IndexOutOfBoundsException thrown by the normal layout
 * pass, so such a failure ends that pass quietly instead of propagating to the caller.
 */
package com.google.android.libraries.youtube.livechat.ui.common;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;


public final class WrappedLinearLayoutManager extends LinearLayoutManager {
  public WrappedLinearLayoutManager(Context context) {
    super(context);
  }
  
  @Override
  public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    try {
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException ignored) {
      // Index errors raised during layout are ignored.
    }
  }
}
