package com.google.android.libraries.youtube.livechat.ui.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import unnamed.RecyclerState;
import unnamed.RecyclerViewRecycler;

public final class WrappedLinearLayoutManager extends LinearLayoutManager {
  public WrappedLinearLayoutManager(Context context) {
    super(context);
  }
  
  /**
   * An IndexOutOfBoundsException ends that layout pass silently. Any other exception still
   * propagates.
   */
  @Override
  public final void onLayoutChildren(RecyclerViewRecycler recycler, RecyclerState state) {
    try {
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException ignored) {
      // Index errors raised during layout are ignored.
    }
  }
}
