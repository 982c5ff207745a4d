/*
 * Lays out every adapter item as a direct child of this LinearLayout, with no scrolling.
 * populateViews rebuilds all children from the adapter, offering views kept from the previous call
 * as convert views grouped by view type. It attaches a click listener carrying each item's
 * position and adapter, and hides the view when the adapter has no items. It then stores the new
 * children by type for the next call.
 */
package com.google.android.libraries.youtube.offline.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayDeque;

import unnamed.ListDataObserver;
import unnamed.ListItemClickListener;

public class NonScrollableListView extends LinearLayout {
  public ListAdapter adapter;
  public ListDataObserver changeListener;
  public AdapterView.OnItemClickListener onItemClickListener;
  SparseArray recycledViewPool;

  public NonScrollableListView(Context context) {
    super(context);
  }

  public NonScrollableListView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public NonScrollableListView(Context context, AttributeSet attributeSet, int styleAttr) {
    super(context, attributeSet, styleAttr);
  }

  public final void populateViews() {
    removeAllViews();
    if (adapter != null) {
      int count = adapter.getCount();
  
      for (int index = 0; index < count; index++) {
        int itemViewType = adapter.getItemViewType(index);
  
        ArrayDeque recycledViews = null;
        // Pooled views are looked up by item view type. For example, with items of types 0, 1, 0,
        // the last call left queues {0: [a, c], 1: [b]}, so item 0 is offered a and item 2 is
        // offered c.
        if (recycledViewPool != null && recycledViewPool.size() > itemViewType) {
          recycledViews = (ArrayDeque) recycledViewPool.get(itemViewType);
        }

        View newView = null;
        if (recycledViews != null && !recycledViews.isEmpty()) {
          newView = (View) recycledViews.removeFirst();
        }
        newView = adapter.getView(index, newView, this);
        if (newView != null) {
          final int viewIndex = index;
          final ListAdapter listAdapter = adapter;

          addView(newView);

          newView.setOnClickListener(new ListItemClickListener(NonScrollableListView.this,
                viewIndex, listAdapter));
        }
      }

      setVisibility((count > 0) ? View.VISIBLE : View.GONE);

      // Keep the created views by type so the next populateViews() can reuse them
      if (adapter != null) {
        if (recycledViewPool == null) {
          recycledViewPool = new SparseArray(adapter.getViewTypeCount());
        }
        // Child index i is used as the adapter position, which matches only when getView returned
        // a view for every item.
        for (int i = 0; i < getChildCount(); i++) {
          int viewType = adapter.getItemViewType(i);
          ArrayDeque recycledViewQueue = null;
          if (recycledViewPool.size() > viewType) {
            recycledViewQueue = (ArrayDeque) recycledViewPool.get(viewType);
          }
          if (recycledViewQueue == null) {
            recycledViewQueue = new ArrayDeque();
            recycledViewPool.put(viewType, recycledViewQueue);
          }
          recycledViewQueue.add(getChildAt(i));
        }
      }
    }
  }
}
